/*
 * Turns a modifier into its materialized form for the given composer, as the inlined Layout() code
 * needs before setting it on a node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * HELPER: materialize = ComposedModifierKt.materializeModifier(composer, modifier) (inlined Layout()).
 */
public final class ComposeUi {
    private ComposeUi() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
