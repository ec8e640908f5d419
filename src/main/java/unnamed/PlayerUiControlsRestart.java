/*
 * Captures the seven arguments of one PlayerControls call plus its changed mask, all in final
 * fields: the mode int, its enabled flag, four click callbacks and the width. invoke hands these
 * back to PlayerControls with each new Composer it is given. The order matters because invoke
 * passes the fields by position in PlayerControls' parameter order.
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
 * Restart lambda of PlayerUiKt.PlayerControls: recomposes it with the same arguments; the lowest bit of the caller's changed
 * mask is set so the body runs.
 */
public final class PlayerUiControlsRestart implements Function2 {
    public final int playbackMode;
    public final boolean modeEnabled;
    public final Function0 onPlaybackModeClick;
    public final Function0 onExtraClick;
    public final Function0 onQueueClick;
    public final Function0 onMoreClick;
    public final float width;
    /**
     * Fixed at construction, so every restart begins from the original call's bits.
     */
    public final int changed;

    public PlayerUiControlsRestart(int playbackMode, boolean modeEnabled, Function0 onPlaybackModeClick, Function0 onExtraClick, Function0 onQueueClick, Function0 onMoreClick, float width, int changed) {
        this.playbackMode = playbackMode;
        this.modeEnabled = modeEnabled;
        this.onPlaybackModeClick = onPlaybackModeClick;
        this.onExtraClick = onExtraClick;
        this.onQueueClick = onQueueClick;
        this.onMoreClick = onMoreClick;
        this.width = width;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The incoming changedFlags is only unboxed and never used. For example, a stored 4
        // reaches updateChangedFlags as 4 | 1 = 5, and invoke then returns Unit.INSTANCE.
        PlayerUiKt.PlayerControls(this.playbackMode, this.modeEnabled, this.onPlaybackModeClick, this.onExtraClick, this.onQueueClick, this.onMoreClick, this.width, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
