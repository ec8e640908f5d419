package unnamed;

/** The pending value SuspendLambdaContinuation keeps across a suspension. */
public interface sk1 {
}
