package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callbacks on a screen state, by tag. Tag 2 (ScriptSettingsContent mode 4, the new-or-import-playlist button):
 * shows its dialog, i.e. sets the captured Boolean state to true.
 */
public final class StateCallbacks implements Function0 {
    public final MutableState state;
    public final byte tag;

    public StateCallbacks(MutableState state, byte tag) {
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
