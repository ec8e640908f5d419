package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemeLocals {

    public static final ProvidableCompositionLocal rippleLocal;

    public static final ProvidableCompositionLocal contentAlphaLocal;

    static {
        ThemeLocalDefaults defaults = new ThemeLocalDefaults((byte) 14);
        rippleLocal = new ProvidableCompositionLocal(defaults, (byte) 0);
        ContentAlphaValues contentAlpha = ContentAlphaValues.contentAlpha;
        contentAlphaLocal = new ProvidableCompositionLocal(contentAlpha, (byte) 0);
    }

}
