package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action over one state; the tag picks what it does: 4 the search-cleanup icon (SwitchingComposable 22) clears
 * the text it is shown for (READING: sets the state to the empty text).
 */
public final class StateReset implements Function0 {
    public final MutableState state;
    public final byte tag;

    public StateReset(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        this.state.setValue("");
        return Unit.INSTANCE;
    }
}
