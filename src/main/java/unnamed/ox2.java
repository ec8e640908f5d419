package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * HELPER: e = Text (handed on to the Miuix
 * Text stand-in) as the callers' compiled call passes it. Its defaults mask keeps the bits of the full parameter
 * list (text 0, modifier 1, color 2, autoSize 3, fontSize 4, fontStyle 5, fontWeight 6, fontFamily 7,
 * letterSpacing 8, textDecoration 9, textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14,
 * minLines 15, onTextLayout 16, style 17); the callers pass no autoSize, fontStyle, fontFamily or textDecoration.
 * (HH added e.)
 */
public final class ox2 {
    private ox2() {
    }

    public static void e(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        MiuixBridges.text(text,
                (defaults & 0x2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 0x4) != 0 ? 16L : color,
                (defaults & 0x10) != 0 ? 0L : fontSize,
                (defaults & 0x40) != 0 ? null : fontWeight,
                (defaults & 0x100) != 0 ? 0L : letterSpacing,
                (defaults & 0x400) != 0 ? null : textAlign,
                (defaults & 0x800) != 0 ? 0L : lineHeight,
                (defaults & 0x1000) != 0 ? 1 : overflow,
                (defaults & 0x2000) != 0 || softWrap,
                (defaults & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 0x8000) != 0 ? 1 : minLines,
                (defaults & 0x20000) != 0 ? null : style,
                composer, 0, 0);
    }
}
