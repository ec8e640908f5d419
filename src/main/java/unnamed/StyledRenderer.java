/*
 * Deferred composable call that, when invoked with a Composer and an Integer, renders
 * StyledBox.box with the five values captured at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledRenderer implements Function2 {
    public final i06 holder;
    public final Modifier style;
    public final float size;
    public final Shape shape;
    public final PaddingValues color;
    public final int flags;

    public StyledRenderer(final i06 holder, final Modifier style, final float size, final Shape shape, final PaddingValues color, final int flags) {
        this.holder = holder;
        this.style = style;
        this.size = size;
        this.shape = shape;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer) o2).getClass();
        // The Integer is only unboxed so that a null fails. The stored flags get bit 0 set before
        // mixBits, so 6 becomes 7 and 7 stays 7.
        StyledBox.box(this.holder, this.style, this.size, this.shape, this.color, (Composer) o, AppUtilsKt.mixBits(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
