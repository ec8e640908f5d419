/*
 * Declares two static composition locals: one defaulting to a ThemeLocalDefaults instance, the
 * other to ContentAlphaValues.contentAlpha. As static locals, a changed provided value recomposes
 * the whole providing subtree instead of tracking individual readers.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemeLocals {

    public static final ProvidableCompositionLocal rippleLocal;

    public static final ProvidableCompositionLocal contentAlphaLocal;

    static {
        ThemeLocalDefaults defaults = new ThemeLocalDefaults((byte) 14);
        rippleLocal = CompositionLocalKt.staticCompositionLocalOf(defaults);
        ContentAlphaValues contentAlpha = ContentAlphaValues.contentAlpha;
        contentAlphaLocal = CompositionLocalKt.staticCompositionLocalOf(contentAlpha);
    }

}
