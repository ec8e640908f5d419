/*
 * Lets Java code show a popup menu through MenuComposables.popup and draw an icon button through
 * ry2.b.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** HELPER: popup = a popup menu shown while show is true; action = an icon button (as ry2.b draws it). */
public final class SwitchButtons {
    private SwitchButtons() {
    }

    public static void popup(boolean show, Modifier popupModifier, Object positionProvider, EdgeSide alignment, Function0 onDismiss,
            float maxHeight, Function2 content, Composer composer, int changed) {
        // Only show, onDismiss and content reach the menu. The modifier, position provider,
        // alignment, maximum height and the caller's changed mask are dropped, and a zero mask is
        // passed.
        MenuComposables.popup(show, onDismiss, content, composer, 0);
    }

    public static void action(Function0 onClick, ImageVector icon, String contentDescription, Modifier modifier, Object size,
            boolean enabled, long tint, Object unused7, Composer composer, int changed, int defaults) {
        ry2.b(onClick, icon, contentDescription, modifier, size, enabled, tint, unused7, composer, changed, defaults);
    }
}
