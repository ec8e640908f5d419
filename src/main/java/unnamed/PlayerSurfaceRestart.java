/*
 * Captures the six arguments of one PlayerSurface call plus its changed mask: the playing flag,
 * three click callbacks and two floats. invoke replays that call with the Composer it receives and
 * returns Unit.INSTANCE. The fields are handed over by position, so their order must stay in line
 * with PlayerSurface's parameters.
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
 * Restart lambda of PlayerUiKt.PlayerSurface: recomposes it with the same arguments; the lowest bit of the caller's changed
 * mask is set so the body runs.
 */
public final class PlayerSurfaceRestart implements Function2 {
    public final boolean isPlaying;
    public final Function0 onPrevious;
    public final Function0 onPlayPause;
    public final Function0 onNext;
    public final float height;
    public final float width;
    public final int changed;

    public PlayerSurfaceRestart(boolean isPlaying, Function0 onPrevious, Function0 onPlayPause, Function0 onNext, float height, float width, int changed) {
        this.isPlaying = isPlaying;
        this.onPrevious = onPrevious;
        this.onPlayPause = onPlayPause;
        this.onNext = onNext;
        this.height = height;
        this.width = width;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // Only the stored mask reaches PlayerSurface, and the runtime's changedFlags is ignored.
        // For example, a stored 0 is sent to updateChangedFlags as 0 | 1 = 1.
        PlayerUiKt.PlayerSurface(this.isPlaying, this.onPrevious, this.onPlayPause, this.onNext, this.height, this.width, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
