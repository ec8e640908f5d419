/*
 * Holds the semi-bold font weight as one shared static constant.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** HELPER: semiBold = FontWeight.SemiBold. */
public final class Styles {
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();

    private Styles() {
    }
}
