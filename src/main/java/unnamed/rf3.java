package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.math.MathKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * HELPER: m = MutableStateFlow(value); V = rememberScrollState(); Z = Modifier.verticalScroll(state, enabled);
 * W/X = roundToInt.
 */
public final class rf3 {
    /** The cover composable of LambdaSwitch kind 15. */
    public static final CoverContent j = new CoverContent();

    private rf3() {
    }

    public static MutableStateFlow m(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static ScrollState V(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier Z(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    public static int W(double value) {
        return MathKt.roundToInt(value);
    }

    public static int X(float value) {
        return MathKt.roundToInt(value);
    }

    /** A horizontal divider line across the row. */
    public static void k(Composer composer) {
        Dividers.line(composer, 0);
    }

    /** A menu-sheet row: icon and label; a tap runs onClick. */
    public static void e(androidx.compose.ui.graphics.vector.ImageVector icon, String label, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        IconMenuRow.row(icon, label, onClick, composer, changed & 0x7e);
    }
}
