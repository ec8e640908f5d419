package unnamed;

/** The outcome of an operation; Failure2 is the failed one with its message. */
public interface OperationResult {
}
