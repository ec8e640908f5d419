package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions on one state. Tag 15: the WebDAV form's status dialog is dismissed (UpdateSettingsLambda case 0): the
 * status state goes back to null, which hides the dialog.
 */
public final class SettingsLambda implements Function0 {
    public final MutableState state;
    public final byte tag;

    public SettingsLambda(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 15:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SettingsLambda tag " + this.tag);
        }
    }
}
