/*
 * Replays one call of PlayerUiKt.PlayerContent for the Compose runtime. The constructor copies the
 * call's twenty-three arguments and its changed mask into final fields. When that call's group is
 * recomposed alone, invoke hands them back unchanged together with the composer passed in. Because
 * the fields never change after construction, each instance repeats exactly the call it was made
 * from, and new values need a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.alvetra.player.feature.player.PlayerViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PlayerUiKt.PlayerContent: recomposes it with the same arguments; the lowest bit of the caller's changed
 * mask is set so the body runs.
 */
public final class PlayerContentRestart implements Function2 {
    /**
     * Captured arguments in PlayerContent's parameter order; items is a raw List and the callbacks
     * are raw Function0 or Function1, so nothing here checks element or argument types.
     */
    public final String lyrics;
    public final List items;
    public final long coverColor;
    public final long positionMs;
    public final long durationMs;
    public final boolean isPlaying;
    public final int playbackMode;
    public final boolean modeEnabled;
    public final Function1 onCoverColor;
    public final Function0 onSeekFinished;
    public final Function1 onSeek;
    public final Function0 onPlayPause;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onPlaybackModeClick;
    public final Function0 onExtraClick;
    public final Function0 onQueueClick;
    public final Function0 onMoreClick;
    public final boolean dense;
    public final float height;
    public final float width;
    public final Function1 onSeekPreview;
    public final Function0 onLyricsTap;
    /**
     * The caller's only changed mask; PlayerContent receives it in the single flags slot that
     * follows the composer.
     */
    public final int changed;

    /**
     * Stores each reference as given, with no copies or null checks, so a null lyrics or items
     * reaches PlayerContent as null on every restart.
     */
    public PlayerContentRestart(String lyrics, List items, long coverColor, long positionMs, long durationMs, boolean isPlaying, int playbackMode, boolean modeEnabled, Function1 onCoverColor, Function0 onSeekFinished, Function1 onSeek, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onPlaybackModeClick, Function0 onExtraClick, Function0 onQueueClick, Function0 onMoreClick, boolean dense, float height, float width, Function1 onSeekPreview, Function0 onLyricsTap, int changed) {
        this.lyrics = lyrics;
        this.items = items;
        this.coverColor = coverColor;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.isPlaying = isPlaying;
        this.playbackMode = playbackMode;
        this.modeEnabled = modeEnabled;
        this.onCoverColor = onCoverColor;
        this.onSeekFinished = onSeekFinished;
        this.onSeek = onSeek;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onPlaybackModeClick = onPlaybackModeClick;
        this.onExtraClick = onExtraClick;
        this.onQueueClick = onQueueClick;
        this.onMoreClick = onMoreClick;
        this.dense = dense;
        this.height = height;
        this.width = width;
        this.onSeekPreview = onSeekPreview;
        this.onLyricsTap = onLyricsTap;
        this.changed = changed;
    }

    /**
     * Invoked by the runtime with a Composer and a boxed int; the int is unboxed and dropped, and
     * anything other than an Integer raises ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // Arguments go back in constructor order. ORing the stored mask with 1 forces the body to
        // run instead of skipping; for example, a stored 0 becomes 1 before updateChangedFlags
        // prepares it for reuse.
        PlayerUiKt.PlayerContent(this.lyrics, this.items, this.coverColor, this.positionMs, this.durationMs, this.isPlaying, this.playbackMode, this.modeEnabled, this.onCoverColor, this.onSeekFinished, this.onSeek, this.onPlayPause, this.onPrevious, this.onNext, this.onPlaybackModeClick, this.onExtraClick, this.onQueueClick, this.onMoreClick, this.dense, this.height, this.width, this.onSeekPreview, this.onLyricsTap, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 has to return an object; Unit marks that there is no result.
        return Unit.INSTANCE;
    }
}
