package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/**
 * HELPER: foundation-layout padding modifiers under the callers' names (Dp values passed as float; a mask is the
 * Kotlin default mask: a set bit gives that side 0.dp).
 */
public final class SpacingUtils {
    private SpacingUtils() {
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEachDefaults(Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return sl3.Z(modifier, start, top, end, bottom);
    }

    public static Modifier paddingSymmetricDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return sl3.Y(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return sl3.X(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return sl3.X(modifier, horizontal, vertical);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return sl3.W(modifier, all);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return sl3.W(modifier, all);
    }

    public static Modifier padding(Modifier modifier, PaddingValues paddingValues) {
        return sl3.V(modifier, paddingValues);
    }

    /** PaddingValues(start, top, bottom) with its default mask (as sl3.t; StreamsScreens.ArtistScreen's list padding). */
    public static androidx.compose.foundation.layout.PaddingValues paddingValues(float start, float top, float bottom, int mask) {
        return sl3.t(start, top, bottom, mask);
    }
}
