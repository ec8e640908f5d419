/*
 * An immutable wrapper for one long. Two instances are equal exactly when their packedValue
 * matches, and the hash folds both 32-bit halves together.
 */
package unnamed;

public final class IndirectPointerEventData {

    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndirectPointerEventData) {
            return this.packedValue == ((IndirectPointerEventData) other).packedValue;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // long -> Long.hashCode
        return (int) (this.packedValue ^ (this.packedValue >>> 32));
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}
