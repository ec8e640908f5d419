/*
 * Static aliases for padding modifiers: each method hands its arguments unchanged to one of four
 * sl3 calls and returns that Modifier, with no state and no required call order. Several names
 * share one target, so paddingSymmetric and symmetric, all and the one-float padding, only and the
 * six-argument padding, and symmetricWithDefaults and horizontal behave identically.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/**
 * HELPER: foundation-layout padding modifiers under the callers' names (Dp values passed as float; a mask is the Kotlin
 * default mask: a set bit gives that side 0.dp).
 */
public final class Paddings {
    /**
     * Never instantiated; only the static methods are meant to be used.
     */
    private Paddings() {
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return sl3.X(modifier, horizontal, vertical);
    }

    public static Modifier symmetric(Modifier modifier, float horizontal, float vertical) {
        return sl3.X(modifier, horizontal, vertical);
    }

    public static Modifier all(Modifier modifier, float all) {
        return sl3.W(modifier, all);
    }

    public static Modifier padding(Modifier modifier, PaddingValues paddingValues) {
        return sl3.V(modifier, paddingValues);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return sl3.W(modifier, all);
    }

    public static Modifier only(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    /**
     * A mask of 0 sets no bit, so all four side values are passed through as given.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier symmetricWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return sl3.Y(modifier, horizontal, vertical, mask);
    }

    /**
     * Despite its name, this takes and forwards both horizontal and vertical with the mask,
     * exactly like symmetricWithDefaults.
     */
    public static Modifier horizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return sl3.Y(modifier, horizontal, vertical, mask);
    }
}
