package unnamed;

/** The state CallbackContinuation2 keeps across a suspension. */
public interface CallbackState {
}
