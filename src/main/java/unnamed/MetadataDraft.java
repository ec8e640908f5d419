package unnamed;

/** The manual metadata editor's unsaved values for the song it edits (ItemRowLambda kind 2 shows them on that row). */
public final class MetadataDraft {
    public final String title;
    public final String artist;
    public final String album;

    public MetadataDraft(String title, String artist, String album) {
        this.title = title;
        this.artist = artist;
        this.album = album;
    }
}
