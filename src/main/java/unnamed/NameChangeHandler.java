package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Text change of a name field (tag 6): keeps the new text and clears the field's error. */
public final class NameChangeHandler implements Function1 {
    public final MutableState name;
    public final MutableState error;
    public final byte tag;

    public NameChangeHandler(MutableState name, MutableState error, byte tag) {
        this.name = name;
        this.error = error;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object text) {
        this.name.setValue(text);
        this.error.setValue(null);
        return Unit.INSTANCE;
    }
}
