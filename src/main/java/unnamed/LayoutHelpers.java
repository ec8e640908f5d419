/*
 * Thin Java entry points onto Compose calls: two names forward the same composer and modifier to
 * materializeModifier, and one opens a BoxWithConstraints with fixed arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * HELPER: materialize/materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier) (inlined
 * Layout()).
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /**
     * materializeModifier resolves composed modifier elements for this composer; this method and
     * the next give identical results, so callers may use either.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content) with the Kotlin default mask (propagateMinConstraints false). */
    public static void constrainedBox(Modifier modifier, androidx.compose.ui.Alignment alignment, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        // propagateMinConstraints is fixed to false, while changed and defaults are passed through
        // unchanged.
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults);
    }
}
