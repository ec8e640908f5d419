/*
 * Clamps a float into [min, max] with Kotlin's coerceIn, which throws when min exceeds max.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** Float range clamps. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
