/*
 * Immutable triple of counts, reverted, failed and unconfirmed, compared, hashed and printed by
 * all three fields.
 */
package unnamed;

public final class RevertResult {
    public final int reverted;
    public final int failed;
    public final int unconfirmed;

    public RevertResult(int reverted, int failed, int unconfirmed) {
        this.reverted = reverted;
        this.failed = failed;
        this.unconfirmed = unconfirmed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RevertResult)) return false;
        RevertResult other = (RevertResult) o;
        if (this.reverted != other.reverted) return false;
        if (this.failed != other.failed) return false;
        return this.unconfirmed == other.unconfirmed;
    }

    @Override
    public final int hashCode() {
        // Starts from reverted times 31, passes failed and 31 to DataClassSupport.hashInt, then
        // adds the unconfirmed hash unmultiplied.
        int revertedInt = Integer.hashCode(reverted) * 31;
        int hashCode = DataClassSupport.hashInt(failed, revertedInt, 31);
        return Integer.hashCode(unconfirmed) + hashCode;
    }

    @Override
    public final String toString() {
        // DataClassSupport helpers join the first two counts with their labels, then append
        // unconfirmed and the closing parenthesis.
        return DataClassSupport.finishToString(DataClassSupport.startToString(reverted, failed, "RevertResult(reverted=", ", failed=", ", unconfirmed="), unconfirmed, ")");
    }
}
