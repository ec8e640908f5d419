package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * HELPER: a = Miuix Text (stand-in top.yukonga.miuix.kmp.basic.Text) as the callers' compiled call passes it.
 * The defaults mask keeps the bits of the full parameter list (text 0, modifier 1, color 2, fontSize 3, fontStyle 4,
 * fontWeight 5, fontFamily 6, letterSpacing 7, textDecoration 8, textAlign 9, lineHeight 10, overflow 11,
 * softWrap 12, maxLines 13, minLines 14, onTextLayout 15, style 16, then five more); the callers pass no fontStyle,
 * fontFamily, textDecoration or onTextLayout, and the last four arguments are always their defaults.
 */
public final class hf3 {
    private hf3() {
    }

    public static void a(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, boolean unused13, Object unused14, boolean unused15, Object unused16,
            Composer composer, int changed, int changed1, int defaults) {
        MiuixBridges.text(text,
                (defaults & 0x2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 0x4) != 0 ? 16L : color,
                (defaults & 0x8) != 0 ? 0L : fontSize,
                (defaults & 0x20) != 0 ? null : fontWeight,
                (defaults & 0x80) != 0 ? 0L : letterSpacing,
                (defaults & 0x200) != 0 ? null : textAlign,
                (defaults & 0x400) != 0 ? 0L : lineHeight,
                (defaults & 0x800) != 0 ? 1 : overflow,
                (defaults & 0x1000) != 0 || softWrap,
                (defaults & 0x2000) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 0x4000) != 0 ? 1 : minLines,
                (defaults & 0x10000) != 0 ? null : style,
                composer, 0, 0);
    }
}
