/*
 * The finished state of an AI compare, a value type whose equality and hash depend only on the
 * wrapped result.
 */
package unnamed;

import java.util.Objects;

/** The AI compare finished; result holds its text and lyrics picks. */
public final class AiCompareDone implements AiCompareState {
    public final AiCompareResult result;

    public AiCompareDone(AiCompareResult result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        // Objects.equals lets two done states with null results count as equal instead of
        // throwing.
        return this == other || (other instanceof AiCompareDone && Objects.equals(result, ((AiCompareDone) other).result));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(result);
    }

    @Override
    public final String toString() {
        return "AiCompareDone(result=" + result + ")";
    }
}
