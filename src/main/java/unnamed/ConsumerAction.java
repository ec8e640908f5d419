/*
 * Adapts one ActionTarget to a Consumer. accept() casts its argument according to kind: kind 0
 * passes the target to Sink.apply, and kind 1 passes it to Player.Listener.onAction.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.media3.common.Player;

public final class ConsumerAction implements Consumer {
    public final byte kind;
    public final ActionTarget target;

    /**
     * This constructor sets kind 0, so accept must be handed a Sink.
     */
    public ConsumerAction(ConsumerSource consumerSource, ActionTarget actionTarget) {
        this.kind = 0;
        this.target = actionTarget;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        ActionTarget actionTarget = this.target;
        if (b != 0) {
            ((Player.Listener) obj).onAction(actionTarget);
            return;
        }
        ((Sink) obj).apply(actionTarget);
        int i = actionTarget.value;
    }

    /**
     * Kind 1, so accept must be handed a Player.Listener.
     */
    public ConsumerAction(ActionTarget actionTarget) {
        this.kind = 1;
        this.target = actionTarget;
    }
}
