package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of AppUtilsKt.ComposeIconButton: recomposition calls the button again with the captured arguments,
 * the caller's changed flags with bit 0 forced on, and the caller's default mask.
 */
public final class ComposeIconButtonRestart implements Function2<Composer, Integer, Unit> {
    private final Function0 callback;
    private final Modifier modifier;
    private final boolean enabled;
    private final Function3 content;
    private final int changed;
    private final int defaults;

    public ComposeIconButtonRestart(Function0 callback, Modifier modifier, boolean enabled, Function3 content, int changed, int defaults) {
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AppUtilsKt.ComposeIconButton(callback, modifier, enabled, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
