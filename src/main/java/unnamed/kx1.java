package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** HELPER: FontWeight companion constants as static fields: m = Normal, n = Medium, o = SemiBold. */
public final class kx1 {
    public static final FontWeight m = FontWeight.Companion.getNormal();
    public static final FontWeight n = FontWeight.Companion.getMedium();
    public static final FontWeight o = FontWeight.Companion.getSemiBold();

    private kx1() {
    }
}
