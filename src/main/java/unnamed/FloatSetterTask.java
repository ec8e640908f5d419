/*
 * A one-argument callback that writes a boxed Float into the MutableFloatState it holds and
 * returns Unit. Tag 0 uses setFloatValue and any other tag uses setValue, so either tag writes the
 * same state object.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatSetterTask implements Function1 {
    public final MutableFloatState value;
    public final byte setter;

    public FloatSetterTask(MutableFloatState target, byte tag) {
        this.setter = tag;
        this.value = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.setter) {
            case 0:
                this.value.setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
            default:
                this.value.setValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
        }
    }
}
