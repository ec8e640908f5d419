/*
 * Adapts one of two composable calls to the two-argument function form that a composer invokes
 * with itself and an integer. The kind byte set by the constructor decides which call invoke makes
 * and how the shared object fields are cast. The pinnable-item constructor sets kind 0 and the
 * repository constructor sets kind 1. Every call returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Object $onSyncComplete$delegate;
    public final Object $changed1$state;
    public final Function $content;
    public final byte kind;

    public ComposableInvoker(UserPlaylistRepository pagedDataProvider, int i, int i2, Function1 callback, Function0 clock, int i3) {
        this.kind = 1;
        $onSyncComplete$delegate = pagedDataProvider;
        $changed = i;
        $changed1 = i2;
        $changed1$state = callback;
        $content = clock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        Function tagged = $content;
        Object obj3 = $changed1$state;
        switch (b) {
            // Calling getClass on the integer argument only checks that it is not null. The change
            // flags passed on come from the captured ints, with bit 1 set in the kind-0 flags
            // before mixBits.
            case 0:
                ((Integer) obj2).getClass();
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem($onSyncComplete$delegate, $changed, (LazyLayoutPinnedItemList) obj3, (Function2) (ComposableLambdaImpl) tagged, (Composer) obj, AppUtilsKt.mixBits($changed1 | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                // Any kind other than 0 takes this repository call, with a fixed flags constant.
                ComposeEffects.MineSection((UserPlaylistRepository) $onSyncComplete$delegate, $changed, $changed1, (Function1) obj3, (Function0) tagged, (Composer) obj, AppUtilsKt.mixBits(24585));
                break;
        }
        return unit;
    }

    public ComposableInvoker(Object onSyncComplete, int changed, LazyLayoutPinnedItemList pagerState, ComposableLambdaImpl anchoredDraggableState, int changed1) {
        this.kind = 0;
        $onSyncComplete$delegate = onSyncComplete;
        $changed = changed;
        $changed1$state = pagerState;
        $content = anchoredDraggableState;
        $changed1 = changed1;
    }
}
