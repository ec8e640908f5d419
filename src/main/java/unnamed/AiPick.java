/*
 * One AI pick as a value type, with field-wise equality over the boxed index and the reason text.
 */
package unnamed;

import java.util.Objects;

/** One choice of the AI compare: the index of the chosen candidate (null: none) and why. */
public final class AiPick {
    public final Integer index;
    public final String reason;

    public AiPick(Integer index, String reason) {
        this.index = index;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiPick)) {
            return false;
        }
        AiPick that = (AiPick) other;
        // Objects.equals compares the boxed indexes by value, so two picks holding 200, built
        // apart, still match; == on two Integer objects outside the small cached range would not.
        return Objects.equals(index, that.index) && Objects.equals(reason, that.reason);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(index, reason);
    }

    @Override
    public final String toString() {
        return "AiPick(index=" + index + ", reason=" + reason + ")";
    }
}
