package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** HELPER: packed TextUnit values: n = value.sp, s = TextUnit pack(unitType, value), e = the arithmetic check (not Unspecified). */
public final class ov2 {
    private ov2() {
    }

    public static long n(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long s(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    public static void e(long value) {
        if ((value & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
