package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda; the tag picks the composable. Tag 0: ListUtils.breadcrumbSeparator(color), called again with
 * the changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class SeparatorRestart implements Function2 {
    public final long color;
    public final int changed;
    public final byte tag;

    public SeparatorRestart(long color, int changed, byte tag) {
        this.color = color;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        switch (this.tag) {
            default:
                ListUtils.breadcrumbSeparator(this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
