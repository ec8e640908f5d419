/*
 * Static helpers that clamp a long, int or float into an inclusive range through Kotlin's
 * coerceIn, plus one pass-through that draws a script row via ScriptRows.row.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** HELPER: kotlin.ranges coerceIn under the callers' names; drawSingleItemRow, a script row. */
public final class MathUtil2 {
    private MathUtil2() {
    }

    public static long coerceInLong(long value, long min, long max) {
        // coerceIn throws IllegalArgumentException when min exceeds max; otherwise
        // coerceInLong(15, 0, 10) gives 10 and (-3, 0, 10) gives 0.
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceInInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        // Same result as coerceInInt.
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A selectable script row (ContentLambda's default kind): see ScriptRows.row. */
    public static void drawSingleItemRow(LxScriptItem script, boolean selected, String text, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.Composer composer, int changed) {
        // Every argument, including the composer and the changed mask, is forwarded unchanged.
        ScriptRows.row(script, selected, text, onClick, onAction, composer, changed);
    }
}
