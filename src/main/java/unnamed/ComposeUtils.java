/*
 * Static helpers for inlined Layout() and screen code: one-line forwards to Compose APIs and
 * project helpers, string joins, and a restartable LazyColumn wrapper. None keeps state.
 * lazyColumn opens a restart group and, on exit, registers a HomeScreenLambda that can call it
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * HELPER: inlined Layout() pieces: materializeModifier = ComposedModifierKt.materializeModifier; applyKeyHash =
 * Updater.set(hash, SetCompositeKeyHash); createInteractionSource = remember { MutableInteractionSource() } when the
 * slot is empty; toArgb = Color.toArgb() of a packed Color long.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Updater.set(hash, setter); composer and applyTo are the same composer at every call site. */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        // applyTo is not read; the hash is boxed because the setter takes an Object.
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    public static MutableInteractionSource createInteractionSource(Composer composer) {
        return ai4.d(composer);
    }

    public static int toArgb(long color) {
        return ItemsUtil.toArgb(color);
    }

    /**
     * Plain Java concatenation, so a null part shows as the text "null": wrap("[", null, "]")
     * gives "[null]".
     */
    public static String wrap(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat5(String s1, String s2, String s3, String s4, String s5) {
        return s1 + s2 + s3 + s4 + s5;
    }

    public static void animatedSwitch(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        // changed and defaults are forwarded as given, so their bits must already follow
        // AnimatedVisibility's parameter order.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    // The lazy column restarted by HomeScreenLambda kind 1: every LazyColumn argument, reverseLayout taken from the options.
    public static void lazyColumn(androidx.compose.foundation.lazy.LazyListState state, Modifier modifier, ListOptions options,
            androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean enabled, androidx.compose.foundation.OverscrollEffect overscroll, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed) {
        // The group opened here must be closed by endRestartGroup below; returning between the two
        // would leave the composer's groups unbalanced.
        composer = composer.startRestartGroup(-1215532411);
        // LazyColumn takes modifier before state, the reverse of this method's order. Both flag
        // words are 0, so no argument is marked unchanged and no defaults are used.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, padding, options.reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, enabled, overscroll, content, composer, 0, 0);
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        // endRestartGroup gives null when nothing in the group can be recomposed on its own, and
        // then no restart lambda is registered.
        if (restartScope != null) {
            // The lambda keeps the caller's original changed value for the later restart.
            restartScope.updateScope(new HomeScreenLambda(state, modifier, options, padding, verticalArrangement, horizontalAlignment,
                    flingBehavior, enabled, overscroll, content, changed));
        }
    }
}
