/*
 * Holds the arguments of one PlaybackControls call so Compose can run that call again when its
 * recompose scope is invalidated. invoke passes every captured value back in the same order,
 * together with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PlayerComposeUtils.PlaybackControls: calls it again with the values after default resolution and the
 * changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class PlaybackControlsLambda implements Function2 {
    public final boolean translationOn;
    public final boolean romanizationOn;
    public final boolean hasTranslation;
    public final boolean hasRomanization;
    public final boolean playing;
    public final Function0 onToggleTranslation;
    public final Function0 onToggleRomanization;
    public final Function0 onOpenSettings;
    public final Function0 onPlayPause;
    public final Modifier modifier;
    public final boolean searching;
    public final int changed;

    /**
     * Each field is set once here and never changes, so every restart repeats exactly the
     * arguments of the call that built this lambda. changed keeps that call's changed mask.
     */
    public PlaybackControlsLambda(boolean translationOn, boolean romanizationOn, boolean hasTranslation, boolean hasRomanization, boolean playing, Function0 onToggleTranslation, Function0 onToggleRomanization, Function0 onOpenSettings, Function0 onPlayPause, Modifier modifier, boolean searching, int changed) {
        this.translationOn = translationOn;
        this.romanizationOn = romanizationOn;
        this.hasTranslation = hasTranslation;
        this.hasRomanization = hasRomanization;
        this.playing = playing;
        this.onToggleTranslation = onToggleTranslation;
        this.onToggleRomanization = onToggleRomanization;
        this.onOpenSettings = onOpenSettings;
        this.onPlayPause = onPlayPause;
        this.modifier = modifier;
        this.searching = searching;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // OR-ing 1 sets the lowest bit of the mask before updateChangedFlags adjusts it, so the
        // rerun body executes rather than being skipped. The int Compose passes in is unboxed
        // above and not otherwise used.
        PlayerComposeUtils.PlaybackControls(this.translationOn, this.romanizationOn, this.hasTranslation, this.hasRomanization, this.playing, this.onToggleTranslation, this.onToggleRomanization, this.onOpenSettings, this.onPlayPause, this.modifier, this.searching, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
