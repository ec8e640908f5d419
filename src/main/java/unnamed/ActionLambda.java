package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click lambda that passes a captured value to a captured one-argument callback; the tag picks the call site. */
public final class ActionLambda implements Function0 {
    public final Object callback;
    public final Object value;
    public final byte kind;

    public ActionLambda(Object callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            case 2:
                ((Function1) callback).invoke(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionLambda kind " + kind);
        }
    }
}
