package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Merged lambda; tag 18 (ThemedContainer) returns the current value of the state it holds. */
public final class ConfigLambda implements Function0 {
    private final State state;
    private final byte tag;

    public ConfigLambda(State state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
