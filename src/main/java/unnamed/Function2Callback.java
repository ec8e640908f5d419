package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The script form's text-field callback (tag 10): hands the new text to the form's onScriptChange, which owns the text state. */
public final class Function2Callback implements Function1 {
    public final Function1 onChange;
    public final State text;
    public final byte tag;

    public Function2Callback(Function1 onChange, State text, byte tag) {
        this.onChange = onChange;
        this.text = text;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (tag) {
            case 10:
                onChange.invoke(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Function2Callback tag " + tag);
        }
    }
}
