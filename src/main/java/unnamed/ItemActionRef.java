package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Row actions of a song's menu sheet (ScrapeHistoryComposables case 12): the sheet closes (its song state
 * is cleared) and the callback runs on the song; tag 2 add to playlist, tag 3 download.
 */
public final class ItemActionRef implements Function0 {
    public final Function1 callback;
    public final SongScanItem item;
    public final MutableState sheetState;
    public final byte tag;

    public ItemActionRef(Function1 callback, SongScanItem item, MutableState sheetState, byte tag) {
        this.callback = callback;
        this.item = item;
        this.sheetState = sheetState;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 2:
            case 3:
                this.sheetState.setValue(null);
                return this.callback.invoke(this.item);
            default:
                throw new IllegalStateException("ItemActionRef tag " + this.tag);
        }
    }
}
