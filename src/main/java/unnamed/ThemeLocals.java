package unnamed;

public abstract class ThemeLocals {

    public static final CompositionLocalImpl rippleLocal;

    public static final CompositionLocalImpl contentAlphaLocal;

    static {
        ThemeLocalDefaults defaults = new ThemeLocalDefaults((byte) 14);
        rippleLocal = new CompositionLocalImpl(defaults, (byte) 0);
        ContentAlphaValues contentAlpha = ContentAlphaValues.contentAlpha;
        contentAlphaLocal = new CompositionLocalImpl(contentAlpha, (byte) 0);
    }

}
