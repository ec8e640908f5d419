package unnamed;

/** The first argument SuspendLambdaContinuation keeps across a suspension. */
public interface ProducerState {
}
