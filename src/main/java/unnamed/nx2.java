package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableStateKt;
import kotlin.jvm.functions.Function0;

/**
 * HELPER: b = the app's check box (checked, onToggle, modifier, enabled, checked colour; defaults bit 2 = modifier), drawn
 * by SwitchControl.
 */
public final class nx2 {
    private nx2() {
    }

    public static void b(boolean checked, Function0 onToggle, Modifier modifier, boolean enabled, long color, Composer composer,
            int changed, int defaults) {
        SwitchControl.render(ToggleableStateKt.ToggleableState(checked), onToggle,
                (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, new ToggleColors(color), enabled, composer, 0);
    }
}
