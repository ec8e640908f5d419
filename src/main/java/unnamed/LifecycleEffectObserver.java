/*
 * Reacts to lifecycle events by launching a coroutine on startEvent and cancelling it on
 * stopEvent. The running Job lives in the shared ObjectRef so the two events can hand it over. On
 * ON_DESTROY it resumes the onDispose continuation with Unit so the caller waiting on it can
 * finish.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LifecycleEffectObserver implements CallbackHandler {
    public final Lifecycle.Event startEvent;
    public final Ref.ObjectRef jobHolder;
    public final CoroutineScope scope;
    public final Lifecycle.Event stopEvent;
    public final CancellableContinuation onDispose;
    public final TaskState state;
    public final ContinuationTask action;

    public LifecycleEffectObserver(Lifecycle.Event lifecycleEvent, Ref.ObjectRef jobHolder, CoroutineScope scope, Lifecycle.Event lifecycleEvent2, CancellableContinuation cancellableContinuation, TaskState state, ContinuationTask continuationTask) {
        this.startEvent = lifecycleEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = lifecycleEvent2;
        this.onDispose = cancellableContinuation;
        this.state = state;
        this.action = continuationTask;
    }


    @Override
    public final void handle(ConfigProvider owner, Lifecycle.Event event) {
        Lifecycle.Event lifecycleEvent = this.startEvent;
        Ref.ObjectRef jobRef = this.jobHolder;
        // A start event returns right after launching, so the stop and destroy checks below run
        // only for other events.
        if (event == lifecycleEvent) {
            jobRef.element = Coroutines.launch(this.scope, null, null, new JobLauncher(this.state, this.action, null, (byte) 9), 3);
            return;
        }
        if (event == this.stopEvent) {
            Job cancellableJob = (Job) jobRef.element;
            if (cancellableJob != null) {
                cancellableJob.cancel(null);
            }
            // Clearing the ref after cancelling means a repeated stop event finds null and does
            // nothing.
            jobRef.element = null;
        }
        // Checked independently of stopEvent, so a stopEvent of ON_DESTROY both cancels the job
        // and resumes onDispose.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.onDispose.resumeWith(Unit.INSTANCE);
        }
    }
}
