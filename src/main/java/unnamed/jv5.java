package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The lyric line's font weight (TextLayoutComposable reads a.j). Bold is ASSUMED: no line of the first commit names it. */
public final class jv5 {
    public static final jv5 a = new jv5();

    public final FontWeight j = FontWeight.Companion.getBold();

    private jv5() {
    }
}
