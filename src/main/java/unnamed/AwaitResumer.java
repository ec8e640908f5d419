package unnamed;

public final class AwaitResumer extends CancellableBase {

    public final PendingContinuation continuation;

    public AwaitResumer(PendingContinuation c2) {
        this.continuation = c2;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    /**
     * Resumes the continuation from the job's current state. A FailedState resumes with a failure
     * carrying its cause; any other state resumes with the unwrapped value.
     */
    @Override
    public final void onCancellation(Throwable cause) {
        Object state = getJob().getState();
        if (
            state instanceof FailedState
        ) {
            this.continuation.resume(
                ResultUtils.failure(
                    ((FailedState) state).cause
                )
            );
        } else {
            this.continuation.resume(
                PlayerHelpers.unwrapMaybe(state)
            );
        }
    }
}
