/*
 * Joins the owner's listener collection on register and leaves it on unregister; owner must be set
 * before either call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SubscriptionNode extends Modifier.Node implements LifecycleListener {
    public ItemState owner;

    @Override
    public final void register() {
        this.owner.listeners.add(this);
    }

    @Override
    public final void unregister() {
        this.owner.listeners.remove(this);
    }
}
