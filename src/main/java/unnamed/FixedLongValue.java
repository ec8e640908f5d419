/*
 * LongValue whose getValue returns the constructor's value on every call.
 */
package unnamed;

public final class FixedLongValue implements LongValue {
    public final long value;

    public FixedLongValue(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
