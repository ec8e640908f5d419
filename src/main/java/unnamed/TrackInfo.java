package unnamed;

/**
 * The song information AudioFileCache.resolve gives for an audio file: title, artist, album, lyrics, the cached
 * cover's path, the encoding name and the duration in ms.
 */
public final class TrackInfo {
    public final String title;
    public final String artist;
    public final String album;
    public final String lyrics;
    public final String coverPath;
    public final String encoding;
    public final long duration;

    public TrackInfo(String title, String artist, String album, String lyrics, String coverPath, String encoding, long duration) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.lyrics = lyrics;
        this.coverPath = coverPath;
        this.encoding = encoding;
        this.duration = duration;
    }

    @Override
    public final String toString() {
        return "TrackInfo(title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", coverPath=" + this.coverPath
                + ", encoding=" + this.encoding + ", duration=" + this.duration + ")";
    }

    // The same data under the getters MediaHelper's lyrics-search matching reads (duration there in seconds).
    public final String getTitle() {
        return this.title;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final String getAlbum() {
        return this.album;
    }

    public final Double getDuration() {
        return Double.valueOf(this.duration / 1000.0);
    }
}
