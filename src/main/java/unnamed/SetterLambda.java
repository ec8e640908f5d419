package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged Function1 over a MutableState. Tag 26 (NavigationKt.MainScreen, provided as the sheet-handler setter):
 * stores its argument in the state.
 */
public final class SetterLambda implements Function1 {
    public final byte kind;
    public final MutableState state;

    public SetterLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 26:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SetterLambda: unknown kind " + this.kind);
        }
    }
}
