package unnamed;

import java.lang.ref.WeakReference;

public final class WeakListenerTask implements ControllerTask {
    public final ListenerBinding boundListener;
    public final ControllerInfo weakListener;

    public WeakListenerTask(final ListenerBinding boundListener, final ControllerInfo weakListener, final CommandToken command) {
        this.boundListener = boundListener;
        this.weakListener = weakListener;
    }

    @Override
    public final FutureResult run() {
        // The session is held weakly. Once it is collected, the controller is not handled, but the
        // task still completes immediately.
        SessionImpl session = (SessionImpl) ((WeakReference) this.boundListener.sessionRef).get();
        if (session != null) {
            session.handleController(this.weakListener);
        }
        return ImmediateFutures.DONE;
    }
}
