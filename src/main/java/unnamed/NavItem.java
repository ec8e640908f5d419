package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

// One dock entry: its icon, label, whether it is the current one, and its click handler.
public class NavItem {
    public final ImageVector icon;
    public final String label;
    public final boolean active;
    public final Function0 onClick;

    public NavItem(ImageVector icon, String label, boolean active, Function0 onClick) {
        this.icon = icon;
        this.label = label;
        this.active = active;
        this.onClick = onClick;
    }
}
