package unnamed;

/**
 * What MainViewModel.sheetSeed holds: the track the player sheet was opened for. MainScreen keeps a seed only
 * while its key equals the current track key; the scaffold's now-playing card (ArtistCardComposable, the 8th
 * capture) shows its title, artist and cover, falling back to "空空如也~" / "未知艺术家" when null.
 * Constructor order is not in the tree (its producer, MainViewModel, is missing): key, title, artist, coverUrl.
 */
public final class SheetSeed {
    public final String key;
    public final String title;
    public final String artist;
    public final String coverUrl;

    public SheetSeed(String key, String title, String artist, String coverUrl) {
        this.key = key;
        this.title = title;
        this.artist = artist;
        this.coverUrl = coverUrl;
    }
}
