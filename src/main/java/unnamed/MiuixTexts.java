package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * The Miuix basic Text(text: String, ...) as the callers call it. text: the 14 arguments they pass (text, modifier,
 * color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines,
 * onTextLayout, style), the composer, two changed words and the library's default mask (see MiuixTextImpl). The
 * changed words are not passed on (0 = compare every argument), so the drawn text never depends on them.
 */
public final class MiuixTexts {
    private MiuixTexts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        MiuixTextImpl.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, mask, composer, 0, 0);
    }

    /**
     * The same Text as called with 17 arguments (text, modifier, color, fontSize, fontWeight, letterSpacing,
     * textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style and four trailing values every caller
     * passes empty), whose default mask follows the library's 17-parameter layout without autoSize (bit 0x8 fontSize,
     * 0x20 fontWeight, 0x80 letterSpacing, 0x100 textDecoration, 0x400 lineHeight, 0x800 overflow, 0x1000 softWrap,
     * 0x2000 maxLines, 0x4000 minLines, 0x10000 style; bits above 0x10000 are ignored). The mask is moved to
     * MiuixTextImpl's layout; onTextLayout is left at its default.
     */
    public static void styledText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            boolean unused13, Object unused14, boolean unused15, Object unused16, Composer composer, int changed, int changed1, int mask) {
        int[][] moves = {{0x1, 0x1}, {0x2, 0x2}, {0x4, 0x4}, {0x8, 0x10}, {0x20, 0x40}, {0x80, 0x100}, {0x100, 0x200},
                {0x400, 0x800}, {0x800, 0x1000}, {0x1000, 0x2000}, {0x2000, 0x4000}, {0x4000, 0x8000}, {0x10000, 0x20000}};
        int moved = 0x10000;
        for (int[] move : moves) {
            if ((mask & move[0]) != 0) {
                moved |= move[1];
            }
        }
        MiuixTextImpl.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
                softWrap, maxLines, minLines, null, style, moved, composer, 0, 0);
    }
}
