package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * The Miuix basic Text(text: String, ...) as the callers call it: the 14 arguments they pass (text, modifier, color,
 * fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines,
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
}
