package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import androidx.compose.runtime.Composer;

/**
 * Merged Function0 over a Boolean MutableState (NavigationKt.TabContent, the account dialog of the playlists tab):
 * tag 9 shows the dialog (state = true), tag 10 dismisses it (state = false).
 * The one-argument constructor (kind 0) is ListItemContent 9's leading content: the option row's selection mark.
 */
public final class FlagLambda implements Function0, Function2, FunctionBase {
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

    public boolean selected;

    public FlagLambda(boolean selected) {
        this.kind = 0;
        this.state = null;
        this.selected = selected;
    }

    /** Compose checks a content lambda's arity: kind 0 is (composer, changed) content, the others clicks. */
    @Override
    public final int getArity() {
        return this.kind == 0 ? 2 : 0;
    }

    /** Kind 0: the selection mark, checked while selected. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (this.kind != 0) {
            throw new IllegalStateException("FlagLambda: unknown kind " + this.kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            OptionRows.selectionMark(this.selected, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
