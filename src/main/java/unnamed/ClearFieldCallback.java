/*
 * Click action that inverts the Boolean held in a MutableState; only kind 7 is handled, and any
 * other kind throws.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of a show/hide icon. Kind 7 flips the Boolean held by state.
 */
public final class ClearFieldCallback implements Function0 {
    public final byte kind;
    public final MutableState state;

    public ClearFieldCallback(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                MutableState state = this.state;
                // The cast and unboxing throw on a null or non-Boolean value before anything is
                // written; otherwise false becomes true, and the next tap turns it back to false.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
