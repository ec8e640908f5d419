/*
 * Holds the arguments of one breadcrumbBar call so the Compose runtime can run that same call
 * again when its scope recomposes. The constructor captures every argument plus the caller's
 * changed flags, and invoke replays the call with whatever composer it is handed. The fields are
 * final, so each replay passes identical values.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ListUtils.breadcrumbBar: calls it again with the values after default resolution and the
 * changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class BreadcrumbBarRestart implements Function2 {
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final int selectedIndex;
    public final boolean interactive;
    public final Item2 colors;
    public final PaddingValues contentPadding;
    public final float maxItemWidth;
    public final Indication indication;
    /**
     * The caller's changed-flags bitmask, stored as received; invoke ORs in bit 1 on a local value
     * and never alters this field.
     */
    public final int changed;

    public BreadcrumbBarRestart(List items, Function1 onItemClick, Modifier modifier, int selectedIndex, boolean interactive, Item2 colors,
            PaddingValues contentPadding, float maxItemWidth, Indication indication, int changed) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.interactive = interactive;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.maxItemWidth = maxItemWidth;
        this.indication = indication;
        this.changed = changed;
    }

    /**
     * The second argument is cast to Integer and its value discarded, so a non-Integer argument
     * throws ClassCastException before breadcrumbBar runs.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // Arguments return in constructor order with the composer cast to Composer; for example, a
        // stored changed of 6 becomes 7 before updateChangedFlags sees it.
        ListUtils.breadcrumbBar(this.items, this.onItemClick, this.modifier, this.selectedIndex, this.interactive, this.colors, this.contentPadding,
                this.maxItemWidth, this.indication, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
