package unnamed;

import java.util.Objects;

/** The AI compare could not run or failed; message is shown in the error colour. */
public final class AiCompareFailed implements AiCompareState {
    public final String message;

    public AiCompareFailed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AiCompareFailed && Objects.equals(message, ((AiCompareFailed) other).message));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public final String toString() {
        return "AiCompareFailed(message=" + message + ")";
    }
}
