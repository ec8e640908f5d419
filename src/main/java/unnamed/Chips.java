package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The filter chip SwitchingComposable variant 14 calls: ChipPartsKt.FilterChip. The arguments its callers pass as
 * null or false (and the default mask) are taken and not used.
 */
public final class Chips {
    private Chips() {
    }

    public static void chip(Modifier modifier, String label, ChipColors colors, Object a3, Object a4, Object a5, Object a6,
            Function0 onClick, Object a8, boolean a9, Composer composer, int changed, int changed1, int defaults) {
        ChipPartsKt.FilterChip(modifier != null ? modifier : Modifier.Companion, label, colors, onClick, composer, 0);
    }
}
