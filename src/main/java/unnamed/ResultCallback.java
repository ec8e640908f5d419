/*
 * Callback that receives a CallResult together with the continuation of the suspend lambda that
 * produced it.
 */
package unnamed;

public interface ResultCallback {
    void accept(CallResult result, SuspendLambdaBase continuation);
}
