/*
 * A Function1 that stores each Long it receives into the target MutableLongState and returns Unit;
 * both branches of the switch on label make the same store, so label does not change the outcome.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ByteSwitchHandler implements Function1 {
    public final byte label;
    public final MutableLongState target;

    public ByteSwitchHandler(MutableLongState target, byte label) {
        this.label = label;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Long, or the cast or the unboxing throws.
        long v = ((Long)value).longValue();
        MutableLongState longParcel;
        switch (this.label) {
            case 0:
                longParcel = this.target;
                longParcel.setLongValue(v);
                break;
            default:
                longParcel = this.target;
                longParcel.setLongValue(v);
                break;
        }
        return Unit.INSTANCE;
    }
}
