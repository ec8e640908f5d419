package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * HELPER: one of the ComposeUiNode.Companion node setters (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier) held under its own type. invoke hands on to the library setter.
 */
public final class pj0 implements Function2<Object, Object, Unit> {
    private final Function2 setter;

    public pj0(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        setter.invoke(node, value);
        return Unit.INSTANCE;
    }
}
