package unnamed;

/**
 * Gets a call's result together with the continuation of the suspend lambda that awaits it.
 */
public interface ResultCallback {
    void accept(CallResult result, SuspendLambdaBase continuation);

    /** Gets the outcome of a finished task: success (Unit) or failure with its exception. */
    void deliver(kotlin.Result<kotlin.Unit> result);
}
