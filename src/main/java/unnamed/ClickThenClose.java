package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs an action, then closes (tag 5: clears the boolean state that shows the dialog). */
public final class ClickThenClose implements Function0 {
    public final Function0 action;
    public final MutableState shown;
    public final byte tag;

    public ClickThenClose(Function0 action, MutableState shown, byte tag) {
        this.action = action;
        this.shown = shown;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        this.shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
