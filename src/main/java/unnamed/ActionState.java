/*
 * Static-only helper for Java callers: each argument, mask included, goes unchanged to
 * Clickables.clickable, which decides how the mask's bits apply.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

// Modifier.clickable with the Kotlin default mask (enabled, onClickLabel, role, interactionSource).
public final class ActionState {
    /**
     * Private, so no instance is ever made.
     */
    private ActionState() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, MutableInteractionSource interactionSource, Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, interactionSource, onClick, mask);
    }
}
