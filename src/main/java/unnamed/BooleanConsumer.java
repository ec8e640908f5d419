/*
 * Holds a kind code and a boolean, and passes the boolean to one listener callback picked by that
 * code. accept drives StateListener callbacks and dispatch drives Player.Listener callbacks, so
 * one instance can serve either listener type. The kind values each method recognises are
 * different.
 */
package unnamed;

import androidx.media3.common.Player;

public final class BooleanConsumer implements ListenerEvent, ObjectConsumer {
    @Override
    public void accept(Object listener) {
        // Kinds 3 and 4 are the only ones with their own callback here. Every other kind,
        // including 0 to 2 used by dispatch, ends in onEnabledChanged.
        switch (this.kind) {
            case 3: {
                ((StateListener) listener).onActiveChanged(this.value);
                return;
            }
            case 4: {
                ((StateListener) listener).onVisibleChanged(this.value);
                return;
            }
            default: {
                ((StateListener) listener).onEnabledChanged(this.value);
            }
        }
    }

    /**
     * accept reads kinds 3 and 4, and dispatch reads kinds 0 and 1. Any other value goes to the
     * default branch of each method.
     */
    public final byte kind;
    public final boolean value;

    public BooleanConsumer(byte b, boolean value) {
        this.kind = b;
        this.value = value;
    }

    @Override
    public void dispatch(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        // Only kind 1 reaches onIsLoadingChanged. Kind 0 and every other value report
        // onIsPlayingChanged.
        switch (this.kind) {
            case 0:
                listener.onIsPlayingChanged(this.value);
                return;
            case 1:
                listener.onIsLoadingChanged(this.value);
                return;
            default:
                listener.onIsPlayingChanged(this.value);
        }
    }
}
