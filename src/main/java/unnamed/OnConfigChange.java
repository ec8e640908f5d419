package unnamed;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer of a session (StatefulLambda 15, tag 1): when the owner starts while the state is active, the
 * session is started. StatefulLambda 15 starts it itself when the state is already active at registration.
 */
public final class OnConfigChange implements LifecycleEventObserver {
    public final SessionHandle session;
    public final State active;
    public final byte tag;

    public OnConfigChange(SessionHandle session, State active, byte tag) {
        this.session = session;
        this.active = active;
        this.tag = tag;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.tag != 1) {
            throw new IllegalStateException("OnConfigChange tag " + this.tag);
        }
        if (event == Lifecycle.Event.ON_START && (Boolean) this.active.getValue()) {
            this.session.start();
        }
    }
}
