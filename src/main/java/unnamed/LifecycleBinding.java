/*
 * Ties a ResultListener to a Lifecycle: start adds this as an observer, unregister removes it, and
 * onDestroy passes null to the listener; resolve delegates to ResolveUtil.resolveFor with the
 * owner.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class LifecycleBinding implements LifecycleObserver, Disposable {
    public final Lifecycle owner;
    public final ResultListener listener;

    public LifecycleBinding(final Lifecycle owner, final ResultListener listener) {
        super();
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Object resolve(final ResolveArg resolveArg) {
        return ResolveUtil.resolveFor(this.owner, resolveArg);
    }

    @Override
    public final void unregister() {
        this.owner.removeObserver(this);
    }

    @Override
    public final void onDestroy(final Lifecycle.Event lifecycleEvent) {
        this.listener.onResult(null);
    }

    @Override
    public final void start() {
        this.owner.addObserver(this);
    }
}
