/*
 * Java-callable forwarders to SizeModifiers: each method passes its Modifier and float dp values
 * straight through, and fillMaxSize reuses the one shared Modifier instance that SizeModifiers
 * holds.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * HELPER: foundation-layout size modifiers (Dp values passed as float).
 */
public final class Sizes {
    /** Modifier.fillMaxSize() */
    public static final Modifier fillMaxSize = SizeModifiers.fillMaxSize;

    private Sizes() {
    }

    /**
     * A fraction of 0.5f fills half the incoming maximum width, and 1f fills all of it.
     */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }
}
