package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged restart lambda; the only tag in the tree is 1, ScrapeUtilsKt.OptionalText: recomposition calls it again
 * with the captured URL and modifier and the caller's changed flags with bit 0 forced on.
 */
public final class OptionalTextRestart implements Function2<Composer, Integer, Unit> {
    private final Object value;
    private final Modifier modifier;
    private final int changed;
    private final byte tag;

    public OptionalTextRestart(Object value, Modifier modifier, int changed, byte tag) {
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (tag) {
            default:
                ScrapeUtilsKt.OptionalText((String) value, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
