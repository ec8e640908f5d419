package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The app's composition locals for shared-element transitions, all null until a screen provides them: the
 * SharedTransitionScope, the AnimatedVisibilityScope of the current entry, the BoundsTransform and the element key.
 * Consumers (AppHelpersKt.IconLabelRow, ContentRenderer) attach a shared element only when they are set. No provider
 * is in the tree; the defaults (null, static locals) are ASSUMED.
 */
public final class SharedTransitionLocals {
    public static final ProvidableCompositionLocal TRANSITION_SCOPE = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal VISIBILITY_SCOPE = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal BOUNDS_ANIMATOR = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal ELEMENT_KEY = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal TRACKER = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private SharedTransitionLocals() {
    }
}
