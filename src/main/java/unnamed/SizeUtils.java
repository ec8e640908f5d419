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

    /** PaddingValues(start, top, end, bottom) with top left at its default (0): the mask (2) marks it. */
    public static androidx.compose.foundation.layout.PaddingValuesImpl paddingValues(float start, float end, float bottom, int mask) {
        return (androidx.compose.foundation.layout.PaddingValuesImpl) SongsListParts.paddingValues(start, 0.0f, end, bottom);
    }
}
