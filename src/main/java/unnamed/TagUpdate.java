package unnamed;

/**
 * One write of CoverArtWriter.applyTags: the text fields (null = leave, blank = delete), the
 * lyrics with a flag to delete them, and the cover bytes with a flag to delete the artwork.
 */
public final class TagUpdate {
    public final String title;
    public final String artist;
    public final String album;
    public final String lyrics;
    public final boolean clearLyrics;
    public final byte[] cover;
    public final boolean clearCover;

    public TagUpdate(String title, String artist, String album, String lyrics, boolean clearLyrics, byte[] cover, boolean clearCover) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.lyrics = lyrics;
        this.clearLyrics = clearLyrics;
        this.cover = cover;
        this.clearCover = clearCover;
    }
}
