/*
 * Value wrapper for a width and height packed into one long as float bits, width in the high 32
 * bits and height in the low 32; the static helpers take the raw long directly.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static final float minDimension(long packed) {
        // Masking with 0x7FFFFFFF drops each float's sign bit, so width -3 and height 2 give
        // min(3, 2) = 2.
        return Math.min(Float.intBitsToFloat((int) ((packed >> 32) & 2147483647L)), Float.intBitsToFloat((int) (packed & 2147483647L)));
    }

    public static final boolean isEmpty(long packed) {
        // Empty when the value is the sentinel printed as Size.Unspecified or when either side is
        // zero or negative; for example width 10 with height 0 is empty.
        return packed == 9205357640488583168L | Float.intBitsToFloat((int) (packed >> 32)) <= 0.0f | Float.intBitsToFloat((int) (packed & 4294967295L)) <= 0.0f;
    }

    public static String packedToString(long packed) {
        if (packed != 9205357640488583168L) {
            return HashCombiner.concatValues("Size(", Streams.formatFloat(Float.intBitsToFloat((int) (packed >> 32))), ", ", Streams.formatFloat(Float.intBitsToFloat((int) (packed & 4294967295L))), ")");
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PackedSize) {
            long packed = ((PackedSize) o).packedValue;
            if (this.packedValue == packed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return packedToString(this.packedValue);
    }
}
