package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * HELPER: sp = the packed TextUnit of value.sp.
 */
public final class SaltedText2 {
    private SaltedText2() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
