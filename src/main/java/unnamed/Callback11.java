package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismiss callback of a dialog (tag 11): hides it by setting its visible state to false. */
public final class Callback11 implements Function0 {
    public final MutableState visible;
    public final byte tag;

    public Callback11(MutableState visible, byte tag) {
        this.visible = visible;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 11:
                visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Callback11 tag " + tag);
        }
    }
}
