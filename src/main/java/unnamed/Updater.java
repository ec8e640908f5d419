package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * HELPER: set = androidx.compose.runtime.Updater.set(value, setter) on the composer (inlined Layout() node update);
 * applyKeyHash/flush = the newer compose-ui ApplyOnDeactivatedNodeAssertion step, absent in compose-ui 1.9.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static void flush(Composer composer) {
    }
}
