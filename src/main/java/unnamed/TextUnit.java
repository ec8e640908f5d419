/*
 * Packs a text unit kind and a float value into one long. Bits 32–39 pick the unit: 0 is
 * Unspecified, 1 is sp and 2 is em. The low 32 bits hold the raw float bits. The static helpers
 * work on the bare long, and the instance wraps one for equality and printing.
 */
package unnamed;

public final class TextUnit {

    public static final PackedUnits[] unitTypes = {
            new PackedUnits(0L), new PackedUnits(4294967296L), new PackedUnits(8589934592L)};

    public static final long UNSPECIFIED = PackedUnitsKt.pack(0L, Float.NaN);

    public final long packedValue;

    public TextUnit(long value) {
        this.packedValue = value;
    }

    public static final boolean equals(long inst, long other) {
        return inst == other;
    }

    public static final long getUnitScale(long inst) {
        // The masked bits index unitTypes, whose entries hold the kind already shifted into bits
        // 32 and above. This lets the result be compared directly with 4294967296 or 8589934592.
        return unitTypes[(int) ((inst & 0xFF00000000L) >>> 32)].value;
    }

    public static final float getUnitValue(long inst) {
        return Float.intBitsToFloat((int) (inst & 4294967295L));
    }

    /**
     * For example, 0x141400000 has kind index 1 and float bits 0x41400000, so it prints "12.0.sp".
     */
    public static String toStringImpl(long inst) {
        long scale = getUnitScale(inst);
        if (PackedUnits.isSameUnit(scale, 0L)) return "Unspecified";
        if (PackedUnits.isSameUnit(scale, 4294967296L)) return getUnitValue(inst) + ".sp";
        if (PackedUnits.isSameUnit(scale, 8589934592L)) return getUnitValue(inst) + ".em";
        return "Invalid";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TextUnit && packedValue == ((TextUnit) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(packedValue);
    }
}
