package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Menu opener on a boolean state: tag 3 (SwitchingComposable 19, the playlist's more-actions button) opens the menu. */
public final class MenuToggle implements Function0 {
    public final MutableState state;
    public final byte tag;

    public MenuToggle(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MenuToggle tag " + this.tag);
        }
    }
}
