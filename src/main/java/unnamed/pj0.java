package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * HELPER: one of the ComposeUiNode.Companion node setters (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier) held under its own type. invoke hands on to the library setter.
 * Built with a tag instead (new pj0((byte) 0)), it is the body of ScrapeUtilsKt.LAMBDA_M1442385762, a no-argument
 * composable content; no line reads that singleton or says what it draws, so it draws nothing.
 */
public final class pj0 implements Function2<Object, Object, Unit> {
    private final Function2 setter;
    private final byte tag;

    public pj0(Function2 setter) {
        this.setter = setter;
        this.tag = -1;
    }

    public pj0(byte tag) {
        this.setter = null;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        if (setter == null) {
            Composer composer = (Composer) node;
            int changed = (Integer) value;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        setter.invoke(node, value);
        return Unit.INSTANCE;
    }
}
