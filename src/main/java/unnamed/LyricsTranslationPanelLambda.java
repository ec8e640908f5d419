/*
 * Keeps the arguments LyricsTranslationPanel was last called with, so its recompose scope can call
 * it again with the given composer. Only one changed-flag word is stored, because this panel's
 * parameters fit in one int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PlayerComposeUtils.LyricsTranslationPanel: calls it again with the values after default resolution, the
 * original defaults mask and the
 * changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class LyricsTranslationPanelLambda implements Function2 {
    public final LyricsDocument lyrics;
    public final long position;
    public final boolean playing;
    public final Function0 onPlayPause;
    public final Function1 onSeek;
    public final Modifier modifier;
    public final Function1 onLineClick;
    public final int changed;
    public final int defaults;

    public LyricsTranslationPanelLambda(LyricsDocument lyrics, long position, boolean playing, Function0 onPlayPause, Function1 onSeek, Modifier modifier, Function1 onLineClick, int changed, int defaults) {
        this.lyrics = lyrics;
        this.position = position;
        this.playing = playing;
        this.onPlayPause = onPlayPause;
        this.onSeek = onSeek;
        this.modifier = modifier;
        this.onLineClick = onLineClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The force argument is unboxed and dropped. Anything but an Integer fails the cast before the
     * panel is called.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // OR-ing in bit 0 forces the panel to run its body instead of skipping. The defaults mask
        // is passed on exactly as it was recorded.
        PlayerComposeUtils.LyricsTranslationPanel(this.lyrics, this.position, this.playing, this.onPlayPause, this.onSeek, this.modifier, this.onLineClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
