/*
 * Captures the arguments of the composable sl3.o so it can run later as a Function2: invoke casts
 * its first argument to the Composer, ignores the second, and replays every stored field in order.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContentWrapper implements Function2 {
    public final long duration;
    public final boolean expanded;
    public final Animatable icon;
    public final CoroutineScope background;
    public final BorderStroke border;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int flags;

    public ContentWrapper(long duration, boolean expanded, Animatable icon, CoroutineScope background, BorderStroke border, Function1 onClick, Function1 onLongClick, int flags) {
        this.duration = duration;
        this.expanded = expanded;
        this.icon = icon;
        this.background = background;
        this.border = border;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The lowest bit is set on the stored flags before they pass through dx2.A, so the call
        // never receives the raw captured value; Unit is returned because Function2 must yield a
        // result.
        sl3.o(this.duration, this.expanded, this.icon, this.background, this.border, this.onClick, this.onLongClick, composer, dx2.A(this.flags | 1));
        return Unit.INSTANCE;
    }
}
