/*
 * Resumes a waiting CancellableContinuation from the final state of the job that getJob returns.
 * When onCancellation runs, a CompletedExceptionally state resumes it with that state's cause as a
 * failure. Any other state goes through PlayerHelpers.unwrapMaybe and is resumed as the result.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletedExceptionally;

public final class AwaitResumer extends CancellableBase {

    public final CancellableContinuation continuation;

    public AwaitResumer(CancellableContinuation c2) {
        this.continuation = c2;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        // The cause argument is not consulted; the outcome depends only on the job state read at
        // this moment.
        Object state = getJob().getState();
        if (
            state instanceof CompletedExceptionally
        ) {
            this.continuation.resumeWith(
                ResultUtils.failure(
                    ((CompletedExceptionally) state).cause
                )
            );
        } else {
            this.continuation.resumeWith(
                PlayerHelpers.unwrapMaybe(state)
            );
        }
    }
}
