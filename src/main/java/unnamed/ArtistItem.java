package unnamed;

/** An artist of the artist grid with the cover url drawn for it. */
public final class ArtistItem {
    public final Artist artist;
    public final String coverUrl;

    public ArtistItem(Artist artist, String coverUrl) {
        this.artist = artist;
        this.coverUrl = coverUrl;
    }
}
