package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** HELPER: packed TextUnit values: n = value.sp, s = TextUnit pack(unitType, value). */
public final class ov2 {
    private ov2() {
    }

    public static long n(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long s(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }
}
