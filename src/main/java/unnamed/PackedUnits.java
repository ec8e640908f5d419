package unnamed;

/**
 * A boxed text unit type: value is the unit tag in bits 32 to 39 (0 unspecified, 1 sp, 2 em).
 */
public final class PackedUnits {
    public final long value;

    public PackedUnits(long value) {
        this.value = value;
    }

    public static boolean isSameUnit(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedUnits && value == ((PackedUnits) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
}
