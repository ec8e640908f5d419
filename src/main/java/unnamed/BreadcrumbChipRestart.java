/*
 * Captures the arguments of one breadcrumbChip call so the Compose runtime can repeat that call
 * with a fresh composer. The constructor stores the values and invoke replays them unchanged, in
 * the original parameter order. The fields are final and are never reassigned.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ListUtils.breadcrumbChip: calls it again with the same values and the changed flags with
 * the force bit (updateChangedFlags(changed | 1)).
 */
public final class BreadcrumbChipRestart implements Function2 {
    public final String label;
    public final boolean selected;
    public final boolean interactive;
    public final Item2 colors;
    public final float maxWidth;
    public final Indication indication;
    public final Function2 onPlaced;
    public final Function0 onClick;
    /**
     * The caller's changed bitmask as received; invoke passes changed | 1 on, so an even value
     * such as 4 is replayed as 5.
     */
    public final int changed;

    public BreadcrumbChipRestart(String label, boolean selected, boolean interactive, Item2 colors, float maxWidth, Indication indication,
            Function2 onPlaced, Function0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.interactive = interactive;
        this.colors = colors;
        this.maxWidth = maxWidth;
        this.indication = indication;
        this.onPlaced = onPlaced;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The second argument is only unboxed as an Integer and then ignored; anything else fails with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // The composer argument must be a Composer, otherwise the cast throws before
        // breadcrumbChip is entered.
        ListUtils.breadcrumbChip(this.label, this.selected, this.interactive, this.colors, this.maxWidth, this.indication, this.onPlaced,
                this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
