package unnamed;

// What the dock's player bar shows: the track title (subtitle), the artist (name), the cover url and the
// "artist - album" line (fallbackName).
public final class ArtistInfo {
    public final String subtitle;
    public final String name;
    public final String imageUrl;
    public final String fallbackName;

    public ArtistInfo(String subtitle, String name, String imageUrl, String fallbackName) {
        this.subtitle = subtitle;
        this.name = name;
        this.imageUrl = imageUrl;
        this.fallbackName = fallbackName;
    }
}
