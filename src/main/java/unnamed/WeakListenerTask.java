/*
 * A session task that looks up the session through a weak reference held by the listener binding
 * and, if the session still exists, passes it the controller. It returns ImmediateFutures.DONE
 * whether or not the session was found.
 */
package unnamed;

import java.lang.ref.WeakReference;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionStub;
import com.google.common.util.concurrent.ListenableFuture;

public final class WeakListenerTask implements MediaSessionStub.SessionTask {
    public final ListenerBinding boundListener;
    public final MediaSession.ControllerInfo weakListener;

    public WeakListenerTask(final ListenerBinding boundListener, final MediaSession.ControllerInfo weakListener, final CommandToken command) {
        this.boundListener = boundListener;
        this.weakListener = weakListener;
    }

    @Override
    public final ListenableFuture run() {
        SessionImpl session = (SessionImpl) ((WeakReference) this.boundListener.sessionRef).get();
        // If the weak reference has been cleared, the controller is not handled and the task only
        // returns.
        if (session != null) {
            session.handleController(this.weakListener);
        }
        return ImmediateFutures.DONE;
    }
}
