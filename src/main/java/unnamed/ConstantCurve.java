/*
 * Holds one mutable float as a FloatCurve so index-based readers and writers see a single slot;
 * createDefault gives a fresh zeroed instance, and reset zeroes this one in place.
 */
package unnamed;

/**
 * FloatCurve with a single value (one step). Index 0 reads and writes the value; other indices
 * read 0 and ignore writes.
 */
public final class ConstantCurve extends FloatCurve {
    /**
     * Public and mutable, and read by equals and hashCode, so changing it while the instance is a
     * hash key changes its hash.
     */
    public float value;

    public ConstantCurve(float value) {
        this.value = value;
    }

    @Override
    public float getValue(int index) {
        if (index == 0) {
            return this.value;
        }
        return 0.0F;
    }

    @Override
    public void reset() {
        this.value = 0.0F;
    }

    @Override
    public void setValue(float value, int index) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public FloatCurve createDefault() {
        return new ConstantCurve(0.0F);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstantCurve && ((ConstantCurve) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }
}
