package unnamed;

/**
 * Song header of an action sheet (LogUtils.showActionSheet): title, artist, album and cover address; any but
 * the title may be null.
 */
public final class SheetHeader {
    public final String title;
    public final String artist;
    public final String album;
    public final String coverUri;

    public SheetHeader(String title, String artist, String album, String coverUri) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.coverUri = coverUri;
    }
}
