/*
 * Holds the eight tag values of one song as final public fields and gives them value semantics.
 * equals and hashCode both cover exactly the eight fields, so snapshots that are equal also hash
 * equally.
 */
package unnamed;

import java.util.Objects;

/**
 * A song's tags as they were before a scrape wrote new ones (the rollback journal's songBefore):
 * restoring writes these back.
 */
public final class TagSnapshot {
    public final String title;
    public final String artist;
    public final String album;
    public final String coverUri;
    public final String lyrics;
    public final LyricsFormat lyricsFormat;
    public final LyricsOrigin lyricsSource;
    public final MetaSources metaSources;

    /**
     * No argument is checked, so any field may be null. Objects.equals and Objects.hash both
     * accept null, so equals and hashCode still work on a snapshot with null fields.
     */
    public TagSnapshot(String title, String artist, String album, String coverUri, String lyrics, LyricsFormat lyricsFormat, LyricsOrigin lyricsSource, MetaSources metaSources) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.coverUri = coverUri;
        this.lyrics = lyrics;
        this.lyricsFormat = lyricsFormat;
        this.lyricsSource = lyricsSource;
        this.metaSources = metaSources;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagSnapshot)) {
            return false;
        }
        TagSnapshot that = (TagSnapshot) other;
        // lyricsFormat and lyricsSource are compared by reference with ==. The other six fields
        // are compared through Objects.equals.
        return Objects.equals(title, that.title) && Objects.equals(artist, that.artist) && Objects.equals(album, that.album)
                && Objects.equals(coverUri, that.coverUri) && Objects.equals(lyrics, that.lyrics) && lyricsFormat == that.lyricsFormat
                && lyricsSource == that.lyricsSource && Objects.equals(metaSources, that.metaSources);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(title, artist, album, coverUri, lyrics, lyricsFormat, lyricsSource, metaSources);
    }

    @Override
    public final String toString() {
        // lyrics is the one field left out of this text, although equals and hashCode include it.
        return "TagSnapshot(title=" + title + ", artist=" + artist + ", album=" + album + ", coverUri=" + coverUri + ", lyricsFormat=" + lyricsFormat + ", lyricsSource=" + lyricsSource + ", metaSources=" + metaSources + ")";
    }
}
