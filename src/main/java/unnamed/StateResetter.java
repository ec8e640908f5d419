package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss handler of a sheet or dialog (ListUtils.downloadQueueScreen); the tag picks the state it clears:
 * 3 the song the action sheet is open for, 4 the song pending deletion, 7 the id of the task whose detail sheet
 * is open, 9 the id of the task whose quality sheet is open (all set to null); 8 the folder sheet's open flag,
 * 6 and 11 the open flag of SourceScreenContent's download-quality dialogs (set to false).
 */
public final class StateResetter implements Function0 {
    public final MutableState state;
    public final byte tag;

    public StateResetter(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (this.tag) {
            case 6:
            case 8:
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
