/*
 * Each call reads the Boolean held in its Compose MutableState and writes back the opposite, so
 * repeated invocations alternate it and return Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Flips a boolean state (tag 24: show / hide the changes). */
public final class ToggleAction implements Function0 {
    public final MutableState state;
    public final byte tag;

    public ToggleAction(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // The cast unboxes, so the state must hold a non-null Boolean; a null value throws
        // NullPointerException.
        this.state.setValue(!((Boolean) this.state.getValue()));
        return Unit.INSTANCE;
    }
}
