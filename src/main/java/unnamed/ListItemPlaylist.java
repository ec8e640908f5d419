/*
 * Keeps the arguments for ComposableLambdaHelper.PlaylistItem and calls it with them and the
 * Composer when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ListItemPlaylist implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final Function2 onItemClick;
    public final List items;
    public final boolean selected;
    public final boolean expanded;
    public final Function0 onDismiss;

    /**
     * The trailing int is not stored.
     */
    public ListItemPlaylist(String str, Function2 function2, List list, boolean z, boolean z2, Function0 clock, int i) {
        this.title = str;
        this.onItemClick = function2;
        this.items = list;
        this.selected = z;
        this.expanded = z2;
        this.onDismiss = clock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function2 function2 = this.onItemClick;
        String str = this.title;
        List list = this.items;
        boolean z = this.selected;
        Function0 clock = this.onDismiss;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only checked to be a non-null Integer and its value is unused;
        // PlaylistItem's last argument comes from AppUtilsKt.mixBits(1) instead.
        int iMixBits = AppUtilsKt.mixBits(1);
        ComposableLambdaHelper.PlaylistItem(str, function2, list, z, this.expanded, clock, composer, iMixBits);
        return Unit.INSTANCE;
    }
}
