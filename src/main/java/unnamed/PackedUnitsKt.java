package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Packed text unit values: the unit tag ORed with the float bits of the value. */
public final class PackedUnitsKt {
    private PackedUnitsKt() {
    }

    public static long pack(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    /** value.sp */
    public static long toPackedLong(int value) {
        return TextUnitKt.getSp(value);
    }
}
