package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged Function0 over a Boolean MutableState (NavigationKt.TabContent, the account dialog of the playlists tab):
 * tag 9 shows the dialog (state = true), tag 10 dismisses it (state = false).
 * Not done: the one-argument constructor ListItemContent uses as a composable lambda (its body is not in the tree).
 */
public final class FlagLambda implements Function0 {
    public final byte kind;
    public final MutableState state;

    public FlagLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FlagLambda: unknown kind " + this.kind);
        }
    }
}
