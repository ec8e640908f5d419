package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

/**
 * derivedStateOf blocks over a LazyListState, by tag: 3 (StreamsScreens.ArtistScreen's title fade) is true once the
 * list has scrolled past its first item.
 */
public final class ScrollAction implements Function0 {
    private final LazyListState listState;
    private final byte tag;

    public ScrollAction(LazyListState listState, byte tag) {
        this.listState = listState;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return listState.getFirstVisibleItemIndex() > 0;
    }
}
