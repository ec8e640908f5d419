package unnamed;

/**
 * The tags AudioFileCache reads from an audio file: duration in ms (0 when the header is not
 * known), title, artist, album, lyrics, the encoding name and the embedded artwork bytes.
 */
public final class FileTags {
    public final long duration;
    public final String title;
    public final String artist;
    public final String album;
    public final String lyrics;
    public final String encoding;
    public final byte[] artwork;

    public FileTags(long duration, String title, String artist, String album, String lyrics, String encoding, byte[] artwork) {
        this.duration = duration;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.lyrics = lyrics;
        this.encoding = encoding;
        this.artwork = artwork;
    }
}
