package unnamed;

public final class LifecycleEffectObserver implements CallbackHandler {
    public final LifecycleEvent startEvent;
    public final JobRef jobHolder;
    public final CoroutineScope scope;
    public final LifecycleEvent stopEvent;
    public final CancellableContinuation onDispose;
    public final TaskState state;
    public final ContinuationTask action;

    public LifecycleEffectObserver(LifecycleEvent lifecycleEvent, JobRef jobHolder, CoroutineScope scope, LifecycleEvent lifecycleEvent2, CancellableContinuation cancellableContinuation, TaskState state, ContinuationTask continuationTask) {
        this.startEvent = lifecycleEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = lifecycleEvent2;
        this.onDispose = cancellableContinuation;
        this.state = state;
        this.action = continuationTask;
    }


    @Override
    public final void handle(ConfigProvider owner, LifecycleEvent event) {
        LifecycleEvent lifecycleEvent = this.startEvent;
        JobRef jobRef = this.jobHolder;
        if (event == lifecycleEvent) {
            jobRef.value = AppHelpersKt.createCoroutineStateDefault(this.scope, null, null, new JobLauncher(this.state, this.action, null, (byte) 9), 3);
            // Returning here means a startEvent is never also treated as stop or destroy.
            return;
        }
        if (event == this.stopEvent) {
            CancellableJob cancellableJob = (CancellableJob) jobRef.value;
            if (cancellableJob != null) {
                cancellableJob.cancel(null);
            }
            jobRef.value = null;
        }
        // Checked separately from stopEvent, so when both are ON_DESTROY the job is cancelled and
        // onDispose resumed in the same call.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.onDispose.resume(Unit.INSTANCE);
        }
    }
}
