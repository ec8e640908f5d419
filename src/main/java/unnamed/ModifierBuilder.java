/*
 * Static Java entry points for two Compose modifiers. Each method passes its arguments straight to
 * a library modifier function and returns the chained Modifier, holding no state of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** HELPER: observe = Modifier.onGloballyPositioned(block); clickable = Modifier.clickable with the Kotlin default mask. */
public final class ModifierBuilder {
    private ModifierBuilder() {
    }

    public static Modifier observe(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object interactionSource, Function0 onClick, int mask) {
        // The interaction source arrives as Object and is cast here, so any non-null value that is
        // not a MutableInteractionSource throws ClassCastException; role and mask are passed
        // through as given.
        return sk2.A(modifier, enabled, onClickLabel, role, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, onClick, mask);
    }
}
