/*
 * Re-runs the ProvideBackHandler composable with the captured enabled, onBack and changed values.
 * It takes the Composer from the first argument and ignores the second.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SlotBinder implements Function2 {
    public final boolean enabled;
    public final Function0 onBack;
    public final int changed;

    public SlotBinder(boolean enabled, Function0 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed gets its low bit set before mixBits, and the result is the flags argument for
        // ProvideBackHandler.
        int i = AppUtilsKt.mixBits(this.changed | 1);
        PlayerHelpers.ProvideBackHandler(this.enabled, this.onBack, composer, i);
        return Unit.INSTANCE;
    }
}
