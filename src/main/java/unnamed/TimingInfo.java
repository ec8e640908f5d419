/*
 * Immutable value record of one group's five timing numbers. Equality, hashing and the text form
 * all cover every field in declaration order, so two groups with the same timing compare equal.
 */
package unnamed;

/**
 * Shared timing of a group of lyric segments (TextLayoutComposable): group start, the floored
 * (and for the last group boosted) length, the unit count and the two emphasis amounts.
 */
public final class TimingInfo {
    public final double start;
    public final double length;
    public final int units;
    public final float primary;
    public final float secondary;

    public TimingInfo(double start, double length, int units, float primary, float secondary) {
        this.start = start;
        this.length = length;
        this.units = units;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimingInfo)) {
            return false;
        }
        TimingInfo timingInfo = (TimingInfo) other;
        // Double.compare and Float.compare, unlike ==, treat NaN as equal to itself and 0.0 as
        // different from -0.0; this matches the bit-based hashCode, so equal objects always share
        // a hash.
        return Double.compare(this.start, timingInfo.start) == 0 && Double.compare(this.length, timingInfo.length) == 0 && this.units == timingInfo.units && Float.compare(this.primary, timingInfo.primary) == 0 && Float.compare(this.secondary, timingInfo.secondary) == 0;
    }

    @Override
    public final int hashCode() {
        // Chained 31-multiplier hash: ((((start * 31 + length) * 31 + units) * 31 + primary) * 31
        // + secondary), each over its hashCode; int overflow wraps without error.
        return Float.hashCode(this.secondary) + ((Float.hashCode(this.primary) + ((Integer.hashCode(this.units) + ((Double.hashCode(this.length) + (Double.hashCode(this.start) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TimingInfo(start=" + this.start + ", length=" + this.length + ", units=" + this.units + ", primary=" + this.primary + ", secondary=" + this.secondary + ")";
    }
}
