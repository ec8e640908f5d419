/*
 * Callback over a Compose MutableState and a download item. Mode 0 adds the item's id to, or
 * removes it from, a Set held in the state; any other mode replaces the state value with the id.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleSetTask implements Function0 {
    public final byte mode;
    public final DownloadItem item;
    public final MutableState state;

    public ToggleSetTask(DownloadItem item, MutableState state, byte mode) {
        this.mode = mode;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // toggles the item's id in the selected set
                Set set = (Set) this.state.getValue();
                String id = this.item.id;
                // A new set is stored rather than changing the old one, so the state sees a new
                // value. Example: {a} with id a becomes {}, and with id b becomes {a, b}.
                this.state.setValue(set.contains(id) ? kotlin.collections.SetsKt.minus((Set) this.state.getValue(), id) : kotlin.collections.SetsKt.plus((Set) this.state.getValue(), id));
                return Unit.INSTANCE;
            }
            default:
                this.state.setValue(this.item.id);
                return Unit.INSTANCE;
        }
    }
}
