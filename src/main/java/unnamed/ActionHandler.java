package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Row actions, one per tag: tag 0 opens the song menu for the row's song (puts it into the menu state). */
public final class ActionHandler implements Function0 {
    public final Object first;
    public final Object second;
    public final byte tag;

    public ActionHandler(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                ((MutableState) this.second).setValue(this.first);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionHandler tag " + this.tag);
        }
    }
}
