package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.TextButtonColors;

/**
 * HELPER: f = Miuix TextButton(text, onClick, modifier, enabled, cornerRadius, minWidth, minHeight, colors,
 * insideMargin, ...) (stand-in in stubs/) as the callers' compiled call passes it; defaults mask bits 0-10 in that
 * order (bits 9 and 10 are two more arguments the callers always leave at their defaults); a = Miuix
 * Button(onClick, modifier, enabled, cornerRadius, minWidth, minHeight, colors, insideMargin, ..., content) the same
 * way: defaults mask bits 0-8 in that order (bit 8 and the removed bit 9 are arguments the callers never pass),
 * content (bit 10) is a RowScope lambda.
 */
public final class l4 {
    private l4() {
    }

    public static void f(String text, Function0 onClick, Modifier modifier, boolean enabled, float cornerRadius,
            float minWidth, float minHeight, Object colors, Object insideMargin, Object unused9, Object unused10,
            Composer composer, int changed, int defaults) {
        MiuixBridges.textButton(text, onClick,
                (defaults & 0x4) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 0x8) != 0 || enabled,
                (defaults & 0x10) != 0 ? Float.NaN : cornerRadius,
                (defaults & 0x20) != 0 ? Float.NaN : minWidth,
                (defaults & 0x40) != 0 ? Float.NaN : minHeight,
                (defaults & 0x80) != 0 ? null : (TextButtonColors) colors,
                (defaults & 0x100) != 0 ? null : (PaddingValues) insideMargin,
                composer, 0);
    }

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, float cornerRadius, float minWidth,
            float minHeight, ButtonColors colors, Object insideMargin, Object unused8, Function3 content,
            Composer composer, int changed, int changed1, int defaults) {
        MiuixBridges.button(onClick,
                (defaults & 0x2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 0x4) != 0 || enabled,
                (defaults & 0x8) != 0 ? Float.NaN : cornerRadius,
                (defaults & 0x10) != 0 ? Float.NaN : minWidth,
                (defaults & 0x20) != 0 ? Float.NaN : minHeight,
                (defaults & 0x40) != 0 ? null : colors,
                (defaults & 0x80) != 0 ? null : (PaddingValues) insideMargin,
                content, composer, 0);
    }
}
