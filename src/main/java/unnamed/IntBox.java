/*
 * Wraps an int so that it compares and prints as an unsigned 32-bit value.
 */
package unnamed;

public final class IntBox implements Comparable {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }

    // Flipping the sign bit makes a signed comparison order the values as unsigned.
    @Override
    public final int compareTo(Object obj) {
        // For example, -1 becomes 0x7FFFFFFF and sorts above 1.
        return Integer.compare(this.value ^ Integer.MIN_VALUE, ((IntBox) obj).value ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntBox) && this.value == ((IntBox) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking into a long prints the unsigned value, so -1 prints as 4294967295.
        return String.valueOf(this.value & 0xFFFFFFFFL);
    }
}
