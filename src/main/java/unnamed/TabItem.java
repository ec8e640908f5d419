package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/**
 * One bottom-dock tab as NavigationKt.MainScreen builds it: icon and label from the MainTab, whether its page
 * is the pager's current page, and the click handler that switches to it (ArtistDetailContent's dock entries).
 */
public final class TabItem {
    public final ImageVector icon;
    public final String label;
    public final boolean selected;
    public final Function0 onClick;

    public TabItem(ImageVector icon, String label, boolean selected, Function0 onClick) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
    }
}
