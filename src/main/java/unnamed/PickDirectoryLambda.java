package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged lambda; tag 2 = the device directory dialog's "选择目录" entry (AppHelpersKt): closes the dialog and opens
 * the system folder picker (AppUtilsKt.rememberAppState's launch).
 */
public final class PickDirectoryLambda implements Function0 {
    public final Function0 pickDirectory;
    public final State dialog;
    public final byte tag;

    public PickDirectoryLambda(Function0 pickDirectory, State dialog, byte tag) {
        this.pickDirectory = pickDirectory;
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (this.tag != 2) {
            throw new IllegalStateException("PickDirectoryLambda tag " + this.tag);
        }
        ((MutableState) this.dialog).setValue(null);
        this.pickDirectory.invoke();
        return Unit.INSTANCE;
    }
}
