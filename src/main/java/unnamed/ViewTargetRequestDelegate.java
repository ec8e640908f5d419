package unnamed;

import java.util.concurrent.CancellationException;

public final class ViewTargetRequestDelegate implements LifecycleObserver, Disposable {
    public final ImageRequest request;
    public final ImageLoader imageLoader;
    public final ViewTarget target;
    public final LifecycleOwner job;
    public final CancellableJob parentJob;

    public ViewTargetRequestDelegate(ImageRequest request, ImageLoader imageLoader, ViewTarget target, LifecycleOwner job, CancellableJob parentJob) {
        this.request = request;
        this.imageLoader = imageLoader;
        this.target = target;
        this.job = job;
        this.parentJob = parentJob;
    }

    /**
     * With no lifecycle there is nothing to wait for, so this returns at once.
     */
    @Override
    public final Object awaitOutput(ResolveArg arg) {
        LifecycleOwner job = this.job;
        if (job != null) {
            return ResolveUtil.awaitStarted(job, arg);
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing while the view is attached. Otherwise it takes over the view's request slot,
     * cancelling the previous delegate's job and removing its observers. It then throws, so the
     * request ends as cancelled.
     */
    @Override
    public final void restart() {
        ViewTarget target = this.target;
        if (target.getView().isAttachedToWindow()) {
            return;
        }
        ViewRequestState requestState = TextComposable.getOrCreateRequestManager(target.getView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = requestState.currentDelegate;
        if (viewTargetRequestDelegate != null) {
            LifecycleOwner previousJob = viewTargetRequestDelegate.job;
            viewTargetRequestDelegate.parentJob.cancel(null);
            ViewTarget previousTarget = viewTargetRequestDelegate.target;
            if (previousTarget != null && previousJob != null) {
                previousJob.removeObserver(previousTarget);
            }
            if (previousJob != null) {
                previousJob.removeObserver(viewTargetRequestDelegate);
            }
        }
        requestState.currentDelegate = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    /**
     * Under the request state's lock, this cancels any pending disposal job and launches a new one
     * on the immediate main dispatcher. It then clears the last request.
     */
    @Override
    public final void onDestroy(ConfigProvider owner) {
        ViewRequestState requestState = TextComposable.getOrCreateRequestManager(this.target.getView());
        synchronized (requestState) {
            ChildHandle job = requestState.disposableJob;
            if (job != null) {
                job.cancel(null);
            }
            CoroutineContexts context = CoroutineContexts.INSTANCE;
            CoroutineStart start = Dispatchers.DEFAULT;
            requestState.disposableJob = AppHelpersKt.launch(context, MainDispatcherLoader.mainDispatcher.immediate, null, new TaskContinuation(requestState, null, (byte) 11), 2);
            requestState.lastRequest = null;
        }
    }

    @Override
    public final void start() {
        LifecycleOwner job = this.job;
        if (job != null) {
            job.addObserver(this);
        }
        ViewTarget viewTarget = this.target;
        // Removing the target first keeps it from being registered twice on this lifecycle.
        if (viewTarget != null && job != null) {
            job.removeObserver(viewTarget);
            job.addObserver(viewTarget);
        }
        ViewRequestState requestState = TextComposable.getOrCreateRequestManager(viewTarget.getView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = requestState.currentDelegate;
        // Each view keeps one current delegate. The previous delegate's job is cancelled and its
        // observers removed before this one is recorded.
        if (viewTargetRequestDelegate != null) {
            LifecycleOwner previousJob = viewTargetRequestDelegate.job;
            viewTargetRequestDelegate.parentJob.cancel(null);
            ViewTarget previousTarget = viewTargetRequestDelegate.target;
            if (previousTarget != null && previousJob != null) {
                previousJob.removeObserver(previousTarget);
            }
            if (previousJob != null) {
                previousJob.removeObserver(viewTargetRequestDelegate);
            }
        }
        requestState.currentDelegate = this;
    }
}
