/*
 * Coroutine job completion node that disposes the handle it was given when invoked, whatever error
 * it receives.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

public final class CompletionErrorHandler extends JobNode {
    public final DisposableHandle callback;

    public CompletionErrorHandler(DisposableHandle callback) {
        this.callback = callback;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable error) {
        this.callback.dispose();
    }
}
