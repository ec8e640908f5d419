/*
 * Keeps the arguments of one PlayerUiKt.PlayerProgress call, including its defaults mask, so
 * Compose can replay that call when the progress bar's scope recomposes. invoke ignores its
 * incoming flags and reuses the stored masks.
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
 * Restart lambda of PlayerUiKt.PlayerProgress: recomposes it with the same arguments; the lowest bit of the caller's changed
 * mask is set so the body runs.
 */
public final class PlayerProgressRestart implements Function2 {
    public final long positionMs;
    public final long durationMs;
    public final Function0 onSeekFinished;
    public final Function1 onSeek;
    public final float width;
    public final Function1 onSeekPreview;
    public final int changed;
    /**
     * In Compose's default mask, bit i marks parameter i as taking its default. qv4 passes 0x20
     * (bit 5), which leaves onSeekPreview to its default. This mask is passed back untouched,
     * unlike changed, which gets bit 0 ORed in.
     */
    public final int defaults;

    public PlayerProgressRestart(long positionMs, long durationMs, Function0 onSeekFinished, Function1 onSeek, float width, Function1 onSeekPreview, int changed, int defaults) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.onSeekFinished = onSeekFinished;
        this.onSeek = onSeek;
        this.width = width;
        this.onSeekPreview = onSeekPreview;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The flags argument is only unboxed; the replay uses the stored masks instead.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        PlayerUiKt.PlayerProgress(this.positionMs, this.durationMs, this.onSeekFinished, this.onSeek, this.width, this.onSeekPreview, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
