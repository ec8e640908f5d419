package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * HELPER: setKeyHash = Updater.set(hash, SetCompositeKeyHash) (inlined Layout()).
 */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    /** Updater.set(hash, setter); composer and applyTo are the same composer at every call site. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }
}
