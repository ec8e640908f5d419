/*
 * When Compose recomposes the row's scope, it calls this object with the current composer, and the
 * object replays the TranslationRow call with its stored arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PlayerComposeUtils.TranslationRow: calls it again with the values after default resolution and the
 * changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class TranslationRowLambda implements Function2 {
    public final String label;
    public final boolean selected;
    public final String description;
    public final long color;
    public final Function0 onClick;
    /**
     * changed is the flag word from the original call. OR-ing in 1 sets bit 0 to force the replay,
     * and updateChangedFlags adjusts the stored per-parameter bits before they are passed back.
     */
    public final int changed;

    public TranslationRowLambda(String label, boolean selected, String description, long color, Function0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.description = description;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        PlayerComposeUtils.TranslationRow(this.label, this.selected, this.description, this.color, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
