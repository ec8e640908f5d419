/*
 * Stores the arguments of one WorkerLauncher.render call so that the call can be repeated with a
 * composer supplied later.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

/**
 * Re-invokes the composable with the captured arguments and updated change flags.
 */
public final class DeferredCallAction implements Function2 {
    public final Painter owner;
    public final String tag;
    public final Modifier dispatcher;
    public final long timeoutMillis;
    public final int flags;

    public DeferredCallAction(Painter owner, String tag, Modifier dispatcher,
                    long timeoutMillis, int flags) {
        this.owner = owner;
        this.tag = tag;
        this.dispatcher = dispatcher;
        this.timeoutMillis = timeoutMillis;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is only checked to be a non-null Integer; the flags passed on
        // are the stored flags with the lowest bit forced on, so flags 6 become 7 before
        // AppUtilsKt.mixBits.
        WorkerLauncher.render(this.owner, this.tag, this.dispatcher, this.timeoutMillis, c, AppUtilsKt.mixBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
