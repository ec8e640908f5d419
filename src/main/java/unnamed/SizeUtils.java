package unnamed;

import androidx.compose.ui.Modifier;

/**
 * HELPER: padding modifiers (Dp values passed as float): padding(all), paddingSymmetric(horizontal, vertical).
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return sl3.W(modifier, all);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return sl3.X(modifier, horizontal, vertical);
    }
}
