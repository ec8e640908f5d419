package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

// Holds the directory that data stores are created in (set once before the first store is opened).
public final class AnimatorRunner {
    public static String dataDir;

    private AnimatorRunner() {
    }

    /** The cover card of a scrape review's cover candidate (ContentLambda 4), drawn by ReviewCoverCard. */
    public static void coverCard(String url, boolean selected, Function0 onClick, Modifier modifier, String label, Composer composer, int changed) {
        ReviewCoverCard.card(url, selected, onClick, modifier, label, composer, changed);
    }

    /** The animated item that LambdaWrapper kind 1 restarts (WrapperBodies.AnimatedItem). */
    public static void AnimatedItem(AnimatorState state, AnimatorConfig config, androidx.compose.runtime.internal.ComposableLambdaImpl content, Composer composer, int changed) {
        WrapperBodies.AnimatedItem(state, config, content, composer, 0);
    }

    /** Modifier.clickable with an interaction source and indication (Clickables.clickable, the same default mask). */
    public static androidx.compose.ui.Modifier clickableWithSource(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return Clickables.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask);
    }
}
