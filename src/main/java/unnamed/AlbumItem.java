package unnamed;

/** An album of the album grid with the cover url drawn for it. */
public final class AlbumItem {
    public final Album album;
    public final String coverUrl;

    public AlbumItem(Album album, String coverUrl) {
        this.album = album;
        this.coverUrl = coverUrl;
    }
}
