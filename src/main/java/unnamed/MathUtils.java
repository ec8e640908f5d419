/*
 * Static wrappers for Compose's lerp and for Kotlin's coerceIn and roundToInt.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * HELPER: lerp (ui-util), coerceIn (clampFloat/clampInt), round = roundToInt.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static float lerp(float start, float stop, float fraction) {
        // The fraction is not clamped, so lerp(0, 10, 0.25) gives 2.5 and lerp(0, 10, 2) gives 20.
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int round(float value) {
        // Ties round up, so 2.5 gives 3 and -2.5 gives -2, and NaN throws.
        return MathKt.roundToInt(value);
    }
}
