/*
 * Re-runs a download task card composable when Compose restarts its recompose scope. It holds the
 * card's original arguments so the call can be repeated with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ListUtils.downloadTaskCard: calls it again with the same arguments and the changed flags with
 * the force bit (updateChangedFlags(changed | 1)).
 */
public final class DownloadTaskCardRestart implements Function2 {
    public final DownloadItem task;
    public final DownloadTarget folder;
    public final List folders;
    public final boolean expanded;
    public final Function0 onToggle;
    public final Function0 onMore;
    public final Function0 onRetry;
    /**
     * The changed flags of the first call, reused on every restart.
     */
    public final int changed;

    public DownloadTaskCardRestart(DownloadItem task, DownloadTarget folder, List folders, boolean expanded, Function0 onToggle, Function0 onMore, Function0 onRetry, int changed) {
        this.task = task;
        this.folder = folder;
        this.folders = folders;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.onMore = onMore;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // Passes on the composer that the restart supplies together with the stored arguments, so
        // the card is drawn again with the values it was first called with.
        ListUtils.downloadTaskCard(this.task, this.folder, this.folders, this.expanded, this.onToggle, this.onMore, this.onRetry, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
