package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text-field value setters of the AI service form (ServiceConfigContent): tag 0 = name, 1 = service address,
 * 2 = API key, 3 = selected model; each stores the new text in its state.
 * (Tags 5, 6 and 12, built with two captures by ContentComposer / SelectableStaticText, are compose text-selection
 * internals of kept-out library copies; nothing in the build creates them.)
 */
public final class StateUpdater implements Function1 {
    public final MutableState state;
    public final byte tag;

    public StateUpdater(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            case 0:
            case 1:
            case 2:
            case 3:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateUpdater tag " + this.tag);
        }
    }
}
