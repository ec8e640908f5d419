package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content, one branch per tag: 2 = the storage picker dialog's body (ListUtils.storageSettingItem), 3 = the download manager's top bar (ListUtils.downloadQueueScreen). */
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
                if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
                    StorageSettingRows.PickContent((PendingPick) this.first, (MutableState) this.second, (State) this.fourth, (ListState) this.fifth, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer bar = (Composer) composer;
                int barFlags = ((Integer) changed).intValue();
                if (bar.shouldExecute((barFlags & 3) != 2, barFlags & 1)) {
                    DownloadQueueParts.TopBar((kotlin.jvm.functions.Function0) this.first, (MutableState) this.second, (State) this.third, (State) this.fourth,
                            (State) this.fifth, bar, 0);
                } else {
                    bar.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ScreenSection tag " + this.tag);
        }
    }
}
