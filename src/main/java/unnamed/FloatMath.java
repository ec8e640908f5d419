/*
 * Static float clamps that delegate to Kotlin's coerceIn, one with caller bounds, one fixed to
 * 0..1.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** Float clamps. */
public final class FloatMath {
    private FloatMath() {
    }

    /**
     * Kotlin's coerceIn throws IllegalArgumentException when min exceeds max.
     */
    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Clamps to 0..1. */
    public static float clampUnit(float value) {
        return RangesKt.coerceIn(value, 0.0f, 1.0f);
    }
}
