package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.alvetra.player.feature.player.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PlayerUiKt.PlaybackQueueSheet (what ComposeBlockLambda's case 17 does): recomposes it with the same
 * arguments; the lowest bit of the caller's changed mask is set so the body runs.
 */
public final class QueueSheetRestart implements Function2 {
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final PlayerViewModel viewModel;
    public final int changed;

    public QueueSheetRestart(Function0 onDismiss, Modifier modifier, PlayerViewModel viewModel, int changed) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        PlayerUiKt.PlaybackQueueSheet(this.onDismiss, this.modifier, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
