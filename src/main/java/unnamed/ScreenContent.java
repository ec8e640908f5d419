/*
 * Holds every argument of ButtonComposable.render and replays them when invoked as a Function2
 * with a Composer first; the second argument is unused and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final Function0 callback;
    public final ImageVector state;
    public final String title;
    public final Modifier modifier;
    public final Shape shape;
    public final boolean enabled;
    public final long color;
    public final gd1 colors;
    public final int flags;
    /**
     * Kept as a short: the constructor narrows the int mask to its low 16 bits, so for example
     * 0x10001 becomes 1.
     */
    public final short mask;

    public ScreenContent(Function0 callback, ImageVector state, String title, Modifier modifier, Shape shape, boolean enabled, long color, gd1 colors, int flags, int mask) {
        this.callback = callback;
        this.state = state;
        this.title = title;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.color = color;
        this.colors = colors;
        this.flags = flags;
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // flags gets its lowest bit set before dx2.A, as in ContentWrapper, while mask goes
        // through unchanged.
        ButtonComposable.render(this.callback, this.state, this.title, this.modifier, this.shape, this.enabled, this.color, this.colors, composer, dx2.A(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
