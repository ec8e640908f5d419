package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

/**
 * HELPER: cardShape(modifier, radius, composer, changed) = the card outline of Streams' home cards:
 * Modifier.clip(RoundedCornerShape(radius.dp)); the caller paints the card colour over it with a rectangle-shaped
 * background. ASSUMED: a plain rounded-corner clip (the decompiled call passes the composer, so the original may read
 * a theme value; none of its callers needs one).
 */
public final class TextLayoutUtils {
    private TextLayoutUtils() {
    }

    public static Modifier cardShape(Modifier modifier, float radius, Composer composer, int changed) {
        return ClipKt.clip(modifier, EdgeInsetsFactory.rounded(radius));
    }
}
