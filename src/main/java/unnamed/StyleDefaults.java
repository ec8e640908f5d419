package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * Holds the default text style as a shared constant.
 */
public final class StyleDefaults {

    /** Shared default instance. */
    public static final StyleDefaults instance = new StyleDefaults();

    public static final TextStyle defaultStyle =
            TextStyle.Companion.getDefault();

    /** The token applyStyleToken passes to its ShapedElement. */
    public static final SnifferO TOKEN = new SnifferO();

    /** The size applyStyleToken passes with it (the 30.0F at the call). */
    public static final float WIDTH = 30.0F;
}
