package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's onValueChange: tag 10 puts the new text in the state (ComposeLambda2's playlist search). */
public final class TextStateSetter implements Function1 {
    public final MutableState state;
    public final byte tag;

    public TextStateSetter(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            case 10:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TextStateSetter tag " + this.tag);
        }
    }
}
