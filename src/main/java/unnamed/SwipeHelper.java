package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** HELPER: clickable = Modifier.clickable(enabled, onClickLabel, role, interactionSource, onClick) with the Kotlin default mask. */
public final class SwipeHelper {
    private SwipeHelper() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object interactionSource, Function0 onClick, int mask) {
        return sk2.A(modifier, enabled, onClickLabel, role, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, onClick, mask);
    }
}
