package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** R8-merged dismiss lambda; tag 0 = the download mode dialog's dismiss (AppHelpersKt): closes the open dialog. */
public final class DismissLambda implements Function0 {
    public final State dialog;
    public final byte tag;

    public DismissLambda(State dialog, byte tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (this.tag != 0) {
            throw new IllegalStateException("DismissLambda tag " + this.tag);
        }
        ((MutableState) this.dialog).setValue(null);
        return Unit.INSTANCE;
    }
}
