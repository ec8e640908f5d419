package unnamed;

/** The state SuspendingContinuation2 keeps across a suspension. */
public interface ar4 {
}
