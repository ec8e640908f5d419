/*
 * Keeps a full copy of what PlayerComposeUtils.LyricsPanel was last called with, so the panel's
 * recompose scope can call it again without its caller recomposing. Each invocation builds nothing
 * new: it hands the stored values, both flag words and the defaults mask straight back to
 * LyricsPanel with the supplied composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PlayerComposeUtils.LyricsPanel: calls it again with the values after default resolution, the
 * original defaults mask and the
 * changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class LyricsPanelLambda implements Function2 {
    public final boolean visible;
    public final Modifier modifier;
    public final String title;
    public final long containerColor;
    public final boolean showHeader;
    public final float cornerRadius;
    public final float maxWidth;
    public final Function0 onDismiss;
    public final long handleColor;
    public final long scrimColor;
    public final boolean dismissOnBack;
    public final long dividerColor;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformWidth;
    public final boolean showHandle;
    /**
     * The sheet's body, passed on as the same instance, so LyricsPanel restarts with the content
     * it had before.
     */
    public final ComposableLambdaImpl content;
    /**
     * The flags span two ints because LyricsPanel has more parameters than one int's bits can
     * describe. The defaults mask has one bit per parameter that took its default value.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public LyricsPanelLambda(boolean visible, Modifier modifier, String title, long containerColor, boolean showHeader, float cornerRadius, float maxWidth, Function0 onDismiss, long handleColor, long scrimColor, boolean dismissOnBack, long dividerColor, boolean dismissOnClickOutside, boolean usePlatformWidth, boolean showHandle, ComposableLambdaImpl content, int changed, int changed1, int defaults) {
        this.visible = visible;
        this.modifier = modifier;
        this.title = title;
        this.containerColor = containerColor;
        this.showHeader = showHeader;
        this.cornerRadius = cornerRadius;
        this.maxWidth = maxWidth;
        this.onDismiss = onDismiss;
        this.handleColor = handleColor;
        this.scrimColor = scrimColor;
        this.dismissOnBack = dismissOnBack;
        this.dividerColor = dividerColor;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformWidth = usePlatformWidth;
        this.showHandle = showHandle;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The force argument is unboxed and discarded. A value that is not an Integer fails the cast
     * before LyricsPanel runs.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // Setting bit 0 of the first word makes LyricsPanel run its body rather than skip. The
        // second word is passed without that bit because only the first word carries it.
        PlayerComposeUtils.LyricsPanel(this.visible, this.modifier, this.title, this.containerColor, this.showHeader, this.cornerRadius, this.maxWidth, this.onDismiss, this.handleColor, this.scrimColor, this.dismissOnBack, this.dividerColor, this.dismissOnClickOutside, this.usePlatformWidth, this.showHandle, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
