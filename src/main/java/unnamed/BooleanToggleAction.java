/*
 * Function0 that, when invoked, hands the negation of the stored enabled flag to the stored
 * callback and returns Unit, so a flag of true makes the callback receive false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleAction implements Function0 {
    public final boolean enabled;
    public final Function1 callback;

    public final byte mode;

    public BooleanToggleAction(Function1 callback, boolean enabled, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Function1 callback = this.callback;
        // Both branches pass a Boolean equal to !enabled: case 0 autoboxes it and the other modes
        // box it through Boolean.valueOf.
        switch (this.mode) {
            case 0:
                callback.invoke(!enabled);
                return obj;
            default:
                callback.invoke(Boolean.valueOf(!enabled));
                return obj;
        }
    }
}
