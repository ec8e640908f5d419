package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * HELPER: setKey = Updater.set(hash, SetCompositeKeyHash) (inlined Layout()).
 */
public final class ComposerHelper {
    private ComposerHelper() {
    }

    /** Updater.set(hash, setter); composer and applyTo are the same composer at every call site. */
    public static void setKey(int hash, Composer composer, Function2 setter, Composer applyTo) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }
}
