/*
 * Ties a coil image request to a view target and an optional lifecycle. start registers this
 * delegate and the target as lifecycle observers and installs this delegate in the view's request
 * manager, retiring whatever delegate held that slot. restart performs the same replacement only
 * when the view is detached and then aborts with a CancellationException. onDestroy schedules
 * disposal through the request manager, and awaitOutput suspends until the lifecycle is started
 * when one exists.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import coil3.ImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ViewTargetRequestManager;
import coil3.target.ViewTarget;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ViewTargetRequestDelegate implements LifecycleObserver, Disposable {
    public final ImageRequest request;
    public final ImageLoader imageLoader;
    public final ViewTarget target;
    /**
     * The lifecycle the request observes; null means no lifecycle gating.
     */
    public final Lifecycle job;
    public final Job parentJob;

    public ViewTargetRequestDelegate(ImageRequest request, ImageLoader imageLoader, ViewTarget target, Lifecycle job, Job parentJob) {
        this.request = request;
        this.imageLoader = imageLoader;
        this.target = target;
        this.job = job;
        this.parentJob = parentJob;
    }

    @Override
    public final Object awaitOutput(ResolveArg arg) {
        Lifecycle job = this.job;
        if (job != null) {
            // With no lifecycle the request proceeds at once; otherwise awaitStarted holds it
            // until the lifecycle reaches started.
            return ResolveUtil.awaitStarted(job, arg);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void restart() {
        ViewTarget target = this.target;
        // An attached view lets the request continue; only a detached view replaces the current
        // delegate and cancels.
        if (target.getView().isAttachedToWindow()) {
            return;
        }
        ViewTargetRequestManager requestState = TextComposable.getOrCreateRequestManager(target.getView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = requestState.currentDelegate;
        if (viewTargetRequestDelegate != null) {
            Lifecycle previousJob = viewTargetRequestDelegate.job;
            // The previous delegate's job is cancelled and its observers removed so it stops
            // reacting once this delegate takes its slot.
            viewTargetRequestDelegate.parentJob.cancel(null);
            ViewTarget previousTarget = viewTargetRequestDelegate.target;
            if (previousTarget != null && previousJob != null) {
                previousJob.removeObserver((LifecycleObserver) previousTarget);
            }
            if (previousJob != null) {
                previousJob.removeObserver(viewTargetRequestDelegate);
            }
        }
        requestState.currentDelegate = this;
        // Throwing CancellationException cancels the calling coroutine rather than reporting a
        // failure.
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void onDestroy(ConfigProvider owner) {
        ViewTargetRequestManager requestState = TextComposable.getOrCreateRequestManager(this.target.getView());
        // Synchronized so replacing disposableJob and clearing lastRequest are not interleaved
        // with another thread holding the same manager's lock.
        synchronized (requestState) {
            // Any earlier pending disposal is cancelled first, so the manager keeps only the
            // newest one.
            Job job = requestState.disposableJob;
            if (job != null) {
                job.cancel(null);
            }
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            CoroutineStart start = Dispatchers.DEFAULT;
            // The new disposal runs on the main dispatcher's immediate variant.
            requestState.disposableJob = Coroutines.launch(context, MainDispatcherLoader.mainDispatcher.immediate, null, new TaskContinuation(requestState, null, (byte) 11), 2);
            requestState.lastRequest = null;
        }
    }

    @Override
    public final void start() {
        Lifecycle job = this.job;
        if (job != null) {
            job.addObserver(this);
        }
        ViewTarget viewTarget = this.target;
        if (viewTarget != null && job != null) {
            // Removing before adding keeps the target registered once even when start runs again
            // for the same lifecycle.
            job.removeObserver((LifecycleObserver) viewTarget);
            job.addObserver((LifecycleObserver) viewTarget);
        }
        ViewTargetRequestManager requestState = TextComposable.getOrCreateRequestManager(viewTarget.getView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = requestState.currentDelegate;
        if (viewTargetRequestDelegate != null) {
            Lifecycle previousJob = viewTargetRequestDelegate.job;
            viewTargetRequestDelegate.parentJob.cancel(null);
            ViewTarget previousTarget = viewTargetRequestDelegate.target;
            if (previousTarget != null && previousJob != null) {
                previousJob.removeObserver((LifecycleObserver) previousTarget);
            }
            if (previousJob != null) {
                previousJob.removeObserver(viewTargetRequestDelegate);
            }
        }
        requestState.currentDelegate = this;
    }
}
