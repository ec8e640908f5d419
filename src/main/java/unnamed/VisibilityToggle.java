/*
 * Each invoke toggles a MutableState of Boolean between true and false when kind is 0 and returns
 * Unit, so it fits a Kotlin no-argument callback; every other kind throws.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of a show/hide icon. Kind 0 flips the Boolean held by state.
 */
public final class VisibilityToggle implements Function0 {
    public final byte kind;
    public final MutableState state;

    public VisibilityToggle(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState state = this.state;
                // The state must hold a non-null Boolean, because unboxing null throws. For
                // example, true is written back as false.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
