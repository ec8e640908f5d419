/*
 * Stateless marker value: any two instances are equal, every instance hashes to 0, and each prints
 * as "Immediately".
 */
package unnamed;

public final class ImmediateTrigger {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ImmediateTrigger;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Immediately";
    }
}
