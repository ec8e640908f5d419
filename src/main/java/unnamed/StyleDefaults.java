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
}
