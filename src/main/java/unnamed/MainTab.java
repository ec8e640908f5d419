package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Declaration order fixes ordinal() and values(), so reordering constants changes both.
 */
public enum MainTab {
    Home(HomeRoute.INSTANCE, "探索", AppIcons.compass),
    Search(new OnlineSearch(), "搜索", AppIcons.userIcon),
    Songs(SongsRoute.INSTANCE, "歌单", AppIcons.playlist),
    Albums(AlbumsRoute.INSTANCE, "专辑", AppIcons.shareIcon),
    Artists(ArtistsRoute.INSTANCE, "艺术家", AppIcons.tagIcon),
    Scrape(ScrapeRoute.INSTANCE, "刮削", AppIcons.editIcon),
    Mine(MineRoute.INSTANCE, "我的", AppIcons.tagIcon);

    public final MusesRoute icon;
    public final String label;
    public final ImageVector accent;

    // Tab groupings are built here but not kept.
    static {
        uf5.T(new MainTab[]{Home, Songs});
        uf5.T(new MainTab[]{Scrape, Mine});
    }

    /**
     * The route goes into icon and the image into accent, so arguments must come as route, label,
     * image. Artists and Mine share AppIcons.tagIcon.
     */
    MainTab(MusesRoute musesRoute, String str, ImageVector imageVector) {
        this.icon = musesRoute;
        this.label = str;
        this.accent = imageVector;
    }
}
