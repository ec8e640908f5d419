/*
 * Replays one call of PlayerUiKt.PlayerBottomBar for the Compose runtime. The constructor stores
 * every argument of a call together with its two changed masks. When that call's group has to
 * recompose on its own, the runtime runs invoke, which passes the stored values back along with
 * the composer it is given. Nothing here reads or alters the values, so a restart always repeats
 * the arguments of the call that built it.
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
 * Restart lambda of PlayerUiKt.PlayerBottomBar: recomposes it with the same arguments; the lowest bit of the caller's changed
 * mask is set so the body runs.
 */
public final class PlayerBottomBarRestart implements Function2 {
    /**
     * Arguments of the captured call, final and set once in the constructor; new values can only
     * reach PlayerBottomBar through a new instance.
     */
    public final long positionMs;
    public final long durationMs;
    public final boolean isPlaying;
    public final int playbackMode;
    public final boolean modeEnabled;
    public final Function0 onSeekFinished;
    public final Function1 onSeek;
    public final Function0 onPlayPause;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onPlaybackModeClick;
    public final Function0 onExtraClick;
    public final Function0 onQueueClick;
    public final Function0 onMoreClick;
    public final float height;
    public final float width;
    /**
     * First changed mask of the captured call; invoke sets its lowest bit before reuse.
     */
    public final int changed;
    /**
     * Second changed mask, handed back exactly as stored; the force bit and updateChangedFlags are
     * applied only to the first mask.
     */
    public final int changed1;

    /**
     * Copies each argument by reference with no null checks or copies, so a restart sees the same
     * lambda instances.
     */
    public PlayerBottomBarRestart(long positionMs, long durationMs, boolean isPlaying, int playbackMode, boolean modeEnabled, Function0 onSeekFinished, Function1 onSeek, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onPlaybackModeClick, Function0 onExtraClick, Function0 onQueueClick, Function0 onMoreClick, float height, float width, int changed, int changed1) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.isPlaying = isPlaying;
        this.playbackMode = playbackMode;
        this.modeEnabled = modeEnabled;
        this.onSeekFinished = onSeekFinished;
        this.onSeek = onSeek;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onPlaybackModeClick = onPlaybackModeClick;
        this.onExtraClick = onExtraClick;
        this.onQueueClick = onQueueClick;
        this.onMoreClick = onMoreClick;
        this.height = height;
        this.width = width;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Called by the runtime with a Composer and a boxed int; the int is unboxed and then ignored,
     * and a non-Integer second argument raises ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // Setting the lowest bit forces PlayerBottomBar to run its body instead of skipping, and
        // the mask then passes through updateChangedFlags, the runtime's step for reusing saved
        // flags.
        PlayerUiKt.PlayerBottomBar(this.positionMs, this.durationMs, this.isPlaying, this.playbackMode, this.modeEnabled, this.onSeekFinished, this.onSeek, this.onPlayPause, this.onPrevious, this.onNext, this.onPlaybackModeClick, this.onExtraClick, this.onQueueClick, this.onMoreClick, this.height, this.width, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        // Function2 must return an object; Unit stands for no result.
        return Unit.INSTANCE;
    }
}
