package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * ComposeSupport.initialize(composer, 0): the first call of NavigationKt.MainScreen. Its body is not in the tree and
 * nothing after it depends on an effect of it, so it emits nothing.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void initialize(Composer composer, int changed) {
    }

    /**
     * Sets the materialized modifier on the row node being built (setter: the node's modifier key) and returns
     * RowScope's weight(weight, fill) for the row's first child.
     */
    public static Modifier setModifierAndWeight(Composer composer, Modifier modifier, Function2 setter, float weight,
            boolean fill) {
        Updaters.set(setter, composer, modifier);
        return AppUtilsBridge.weight(weight, fill);
    }
}
