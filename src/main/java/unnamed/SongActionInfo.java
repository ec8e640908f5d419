package unnamed;

/** What a song row (MediaUtils.songRow) shows and acts on: id, title, artist, album, cover and the song's extras (ListItemContent 0 gives none). */
public final class SongActionInfo {
    public final String id;
    public final String title;
    public final String artist;
    public final String album;
    public final String coverUrl;
    public final Object extras;

    public SongActionInfo(String id, String title, String artist, String album, String coverUrl, Object extras) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.coverUrl = coverUrl;
        this.extras = extras;
    }
}
