/*
 * Lists the main navigation tabs, each pairing a route, a display label and an icon. Note that the
 * field named icon holds the route and accent holds the icon.
 */
package unnamed;

import com.alvetra.player.navigation.MusesRoute;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.CollectionsKt;

public enum MainTab {
    Home(MusesRoute.Home.INSTANCE, "探索", AppIcons.compass),
    /**
     * Search is the only entry whose route is a newly constructed OnlineSearch rather than a
     * shared INSTANCE; it is built once when the enum initialises.
     */
    Search(new OnlineSearch(), "搜索", AppIcons.userIcon),
    Songs(MusesRoute.Songs.INSTANCE, "歌单", AppIcons.playlist),
    Albums(MusesRoute.Albums.INSTANCE, "专辑", PlaceholderIcons.getSharedIcon()),
    Artists(MusesRoute.Artists.INSTANCE, "艺术家", AppIcons.tagIcon),
    Scrape(MusesRoute.Scrape.INSTANCE, "刮削", AppIcons.editIcon),
    Mine(MusesRoute.Mine.INSTANCE, "我的", AppIcons.tagIcon);

    public final MusesRoute icon;
    public final String label;
    public final ImageVector accent;

    // Tab groupings are built here but not kept.
    static {
        CollectionsKt.listOf(new MainTab[]{Home, Songs});
        CollectionsKt.listOf(new MainTab[]{Scrape, Mine});
    }

    MainTab(MusesRoute musesRoute, String str, ImageVector imageVector) {
        this.icon = musesRoute;
        this.label = str;
        this.accent = imageVector;
    }
}
