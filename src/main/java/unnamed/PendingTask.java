package unnamed;

/** The pending task ResumableContinuation2 keeps across a suspension. */
public interface PendingTask {
}
