package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * HELPER: inlined Layout() steps: setKeyHash = Updater.set(hash, SetCompositeKeyHash); weighted =
 * Updater.set(modifier, SetModifier) then the first child's Modifier.weight(weight, fill).
 */
public final class ColorHashing {
    private ColorHashing() {
    }

    /** Updater.set(hash, setter); composer and applyTo are the same composer at every call site. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    public static LayoutWeightElement weighted(Composer composer, Modifier modifier, Function2 setter, float weight,
            boolean fill) {
        return ai4.c(composer, modifier, setter, weight, fill);
    }
}
