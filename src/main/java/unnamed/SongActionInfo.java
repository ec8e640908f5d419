package unnamed;

/** What a song row shows and acts on (ListItemContent 0's chart rows): id, title, artist, album, cover, and a sixth value no caller gives. */
public final class SongActionInfo {
    public final String id;
    public final String title;
    public final String artist;
    public final String album;
    public final String coverUrl;
    public final Object extra;

    public SongActionInfo(String id, String title, String artist, String album, String coverUrl, Object extra) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.coverUrl = coverUrl;
        this.extra = extra;
    }
}
