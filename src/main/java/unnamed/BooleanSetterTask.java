/*
 * A zero-argument callback that passes a negated boolean to a one-argument function and then
 * returns Unit. Events 0 and 1 behave the same way: state is the function itself, and it is called
 * with !flag only when value is true. Any other event reads the function out of a MutableState and
 * calls it with !value only when flag is true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanSetterTask implements Function0 {
    public final byte event;
    public final boolean value;
    public final Object state;
    public final boolean flag;

    public BooleanSetterTask(byte tag, Object state, boolean value, boolean flag) {
        this.event = tag;
        this.value = value;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.event) {
            case 0:
                Function1 callback = (Function1) this.state;
                if (this.value) {
                    callback.invoke(!this.flag);
                }
                return Unit.INSTANCE;
            case 1:
                Function1 callback2 = (Function1) this.state;
                if (this.value) {
                    callback2.invoke(!this.flag);
                }
                return Unit.INSTANCE;
            default:
                // The function is read from the state when invoke runs, so the function it holds
                // at that moment is the one called. A null is skipped.
                Function1 onSuccess = (Function1) ((MutableState) this.state).getValue();
                Function1 callback3 = this.flag ? onSuccess : null;
                if (callback3 != null) {
                    callback3.invoke(!this.value);
                }
                return Unit.INSTANCE;
        }
    }
}
