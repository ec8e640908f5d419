package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions on a screen state, by tag. Tag 24 (ScriptSettingsContent mode 1, the import-script button of the online
 * sources block): shows the import dialog, i.e. sets the captured Boolean state to true.
 */
public final class StateActions implements Function0 {
    public final MutableState state;
    public final byte tag;

    public StateActions(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
