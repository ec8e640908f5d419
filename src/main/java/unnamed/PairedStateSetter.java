package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's onValueChange over two states (ComposeLambda2's playlist sheet): tag 5 puts the new text in the
 * first (the playlist name) and clears the second (its error message).
 */
public final class PairedStateSetter implements Function1 {
    public final MutableState first;
    public final MutableState second;
    public final byte tag;

    public PairedStateSetter(MutableState first, MutableState second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            case 5:
                this.first.setValue((String) value);
                this.second.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PairedStateSetter tag " + this.tag);
        }
    }
}
