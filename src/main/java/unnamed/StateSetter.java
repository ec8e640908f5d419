/*
 * One instance serves either as a no-argument or a one-argument callback, and its tag decides
 * which form is valid. Tags 18 and 19 write false or true through invoke(), and tag 1 stores the
 * given value through invoke(value). Calling the form that does not match the tag throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged state-writing callbacks. Tag 1 (ModeRenderer's artist search field, BasicTextField's onValueChange): stores
 * the new text. Tags 18 / 19 (the search screen's sort sheet): 18 = dismiss (false), 19 = open (true).
 */
public final class StateSetter implements Function0, Function1 {
    public final MutableState state;
    public final byte tag;

    public StateSetter(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // Only tags 18 and 19 write here. Any other tag, including 1, throws.
        switch (this.tag) {
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                throw new IllegalStateException("StateSetter tag " + this.tag + " takes no argument-less call");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        // Every tag but 1, including 18 and 19, throws on this form.
        if (this.tag != 1) {
            throw new IllegalStateException("StateSetter tag " + this.tag + " takes no arguments");
        }
        // The value is stored as given, with no cast.
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
