/*
 * Recomposition entry for a button body: the arguments of one ButtonComposable.render call are
 * captured in final fields, and invoke replays that call on the Composer it receives, so the same
 * arguments are rendered again whenever the runtime restarts this group.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderStroke;

public final class ButtonBodyLambda implements Function2 {
    public final float elevation;
    public final ComposableLambdaImpl padding;
    public final Function0 colors;
    public final Modifier modifier;
    public final boolean enabled;
    public final LazyMapSource shape;
    public final BorderStroke border;

    public ButtonBodyLambda(boolean enabled, Modifier modifier, LazyMapSource shape,
                     BorderStroke border, Function0 colors, float elevation,
                     ComposableLambdaImpl padding, int _flag) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.elevation = elevation;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer cmp = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed word comes from a fixed constant passed through mixBits, not from the
        // caller's Integer, which is only null-checked above.
        int changed = AppUtilsKt.mixBits(805530625);
        ButtonComposable.render(enabled, modifier, shape, border, colors, elevation, padding, cmp, changed);
        return Unit.INSTANCE;
    }
}
