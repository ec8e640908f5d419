/*
 * Immutable record of one lyric search hit: the song, a snippet, and the match bounds inside that
 * snippet. It also holds the song's metaTitle, metaArtist and metaAlbum, read at construction.
 * Equality and hashing use only song, snippet, matchStart and matchEnd.
 */
package unnamed;

/**
 * 歌词全文搜索中的单首结果。
 *
 * @property song 命中歌曲。
 * @property snippet 命中位置的窗口快照。
 * @property matchStart [snippet] 内命中子串的起始下标。
 * @property matchEnd [snippet] 内命中子串的结束下标。
 */
public final class LibraryLyricMatch {
    public final SongScanItem song;
    public final String snippet;
    public final int matchStart;
    public final int matchEnd;
    /** The song's scraped title, artist and album (ItemRowLambda kind 2 prefers them over the editor's draft). */
    public final String title;
    public final String artist;
    public final String album;

    public LibraryLyricMatch(SongScanItem song, String snippet, int matchStart, int matchEnd) {
        this.song = song;
        this.snippet = snippet;
        this.matchStart = matchStart;
        this.matchEnd = matchEnd;
        // The three meta values are read once here, so later reassignment of the song's fields
        // does not show up in this match.
        this.title = song.metaTitle;
        this.artist = song.metaArtist;
        this.album = song.metaAlbum;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LibraryLyricMatch) {
                LibraryLyricMatch other = (LibraryLyricMatch) obj;
                // title, artist and album take no part, so two matches that differ only in them
                // compare equal.
                if (this.song.equals(other.song)
                        && this.snippet.equals(other.snippet)
                        && this.matchStart == other.matchStart
                        && this.matchEnd == other.matchEnd) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the song hash, snippet, matchStart and matchEnd through HashCombiner with
        // multiplier 31. Because it uses the same four fields as equals, equal matches hash alike.
        return Integer.hashCode(this.matchEnd) + HashCombiner.combineInt(this.matchStart, HashCombiner.combineString(this.song.hashCode() * 31, 31, this.snippet), 31);
    }

    public final String toString() {
        return "LibraryLyricMatch(song=" + this.song + ", snippet=" + this.snippet + ", matchStart=" + this.matchStart + ", matchEnd=" + this.matchEnd + ")";
    }
}
