package unnamed;

import androidx.compose.runtime.Composer;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.TextButtonColors;

/**
 * HELPER: d = Miuix ButtonDefaults.textButtonColorsPrimary(color, disabledColor) (stand-in in stubs/) as the
 * callers' compiled call passes it (packed Color longs; defaults mask bits 0 and 1 = the theme's colours);
 * b = ButtonDefaults.buttonColorsPrimary() (the accent button container).
 */
public final class v30 {
    private v30() {
    }

    public static TextButtonColors d(long color, long disabledColor, Composer composer, int defaults) {
        return MiuixBridges.textButtonColorsPrimary((defaults & 0x1) != 0 ? 16L : color,
                (defaults & 0x2) != 0 ? 16L : disabledColor, composer, 0);
    }

    public static ButtonColors b(Composer composer) {
        return MiuixBridges.buttonColorsPrimary(composer, 0);
    }
}
