package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action on one boolean state. Tag 4: the scrape progress head's status line (UpdateSettingsLambda case 3)
 * opens what the state shows (ASSUMED: no line says what the state holds; the status line sets it like the tree's
 * other open actions, StateToggle 18/25).
 */
public final class JSContext implements Function0 {
    public final MutableState state;
    public final byte tag;

    public JSContext(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("JSContext tag " + this.tag);
        }
    }
}
