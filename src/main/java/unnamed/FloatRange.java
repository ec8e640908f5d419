/*
 * Closed float range that counts as empty when start is greater than end or either bound is NaN.
 * equals and hashCode treat all empty ranges as one value.
 */
package unnamed;

public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public final boolean isEmpty() {
        // The negated <= makes NaN bounds empty, since any comparison with NaN is false: 1.0..NaN
        // is empty, while 2.0..2.0 is not.
        return !(start <= end);
    }

    public final boolean isLessOrEqual(Comparable first, Comparable second) {
        // Both arguments are cast to Number, so a Comparable that is not a Number throws
        // ClassCastException.
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatRange) {
            // Any two empty ranges are equal regardless of bounds, e.g. 3..1 equals 5..2.
            if (isEmpty() && ((FloatRange) other).isEmpty()) {
                return true;
            }
            FloatRange range = (FloatRange) other;
            if (this.start == range.start) {
                if (this.end == range.end) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Empty ranges share a fixed hash so they agree with equals, which treats them all as
            // equal.
            return -1;
        }
        return Float.hashCode(start) * 31 + Float.hashCode(end);
    }

    @Override
    public final String toString() {
        return start + ".." + end;
    }
}
