/*
 * Java entry point for an icon button: actionButton forwards every argument unchanged to
 * IconButtons.render, including the composer and the changed and default masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** HELPER: actionButton = an icon button (onClick, modifier, enabled, background, corner, minHeight, minWidth, content). */
public final class SlotHelpers {
    private SlotHelpers() {
    }

    public static void actionButton(Function0 onClick, Modifier modifier, boolean enabled, long backgroundColor, float cornerRadius,
            float minHeight, float minWidth, Function2 content, Composer composer, int changed, int defaults) {
        // The defaults mask tells render which of the earlier arguments to replace with its own
        // defaults.
        IconButtons.render(onClick, modifier, enabled, backgroundColor, cornerRadius, minHeight, minWidth, content, composer, changed, defaults);
    }
}
