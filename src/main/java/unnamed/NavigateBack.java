/*
 * Calls the Function0 that a State holds at call time, so a listener built once still reaches the
 * latest callback.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Calls the callback a state holds now (the rememberUpdatedState pattern), by tag.
public final class NavigateBack implements Function0 {
    public final byte tag;
    public final State holder;

    public NavigateBack(State holder, byte tag) {
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 6:
            case 7:
            case 8:
                ((Function0) holder.getValue()).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NavigateBack tag " + tag);
        }
    }
}
