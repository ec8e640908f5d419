/*
 * Composable body lambda chosen by tag: tag 2 draws the storage picker dialog's content through
 * StorageSettingRows.PickContent, using the captured pending pick, mutable state, state and list
 * state. The captured objects are untyped, so each must be the type its cast expects or invoke
 * throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content, one branch per tag: 2 = the storage picker dialog's body (ListUtils.storageSettingItem). (The first commit's tag 3 of this name, the download manager's top bar, is SourceScreenContent 3.) */
public final class ScreenSection implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte tag;

    public ScreenSection(Object first, Object second, Object third, Object fourth, Object fifth, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.tag) {
            case 2:
                Composer c = (Composer) composer;
                int flags = ((Integer) changed).intValue();
                // Under mask 3, flags equal to 2 mean nothing changed, so the composer may skip
                // the body unless bit 1 forces it.
                if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
                    StorageSettingRows.PickContent((PendingPick) this.first, (MutableState) this.second, (State) this.fourth, (ListState) this.fifth, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any tag other than 2 fails at once.
                throw new IllegalStateException("ScreenSection tag " + this.tag);
        }
    }
}
