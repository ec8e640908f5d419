/*
 * Value object carrying one int reason code. Equality, hash code and toString all depend on that
 * code alone.
 */
package unnamed;

public final class ConstraintsNotMet extends xn0 {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) other).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        // Passes the builder, the reason and ')' to hj2.p to finish the text.
        return hj2.p(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
