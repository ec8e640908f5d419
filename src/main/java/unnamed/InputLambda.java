package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The playlist import dialog's text fields (HomeScreenContent2, the import preview body): tag 1 = the link field, tag 2 =
 * the playlist name field. Both store the typed text in their field's state and clear the error line shown under the
 * fields (ASSUMED: the line is the last failure, stale once the text changes).
 */
public final class InputLambda implements Function1 {
    public final MutableState textState;
    public final MutableState errorState;
    public final byte tag;

    public InputLambda(MutableState textState, MutableState errorState, byte tag) {
        this.textState = textState;
        this.errorState = errorState;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object text) {
        switch (this.tag) {
            case 1:
            case 2:
                this.textState.setValue((String) text);
                this.errorState.setValue(null);
                break;
            default:
                throw new IllegalStateException("InputLambda tag " + this.tag);
        }
        return Unit.INSTANCE;
    }
}
