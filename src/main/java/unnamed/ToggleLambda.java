/*
 * Each call flips the Boolean in its MutableState and returns Unit, so a click handler can open
 * and close an expanded section.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Tag 14: the artist page's expand toggle flips its boolean holder.
public final class ToggleLambda implements Function0 {
    public final MutableState state;
    public final byte tag;

    public ToggleLambda(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        // The unboxing cast throws on a null value instead of flipping it.
        this.state.setValue(!(Boolean) this.state.getValue());
        return Unit.INSTANCE;
    }
}
