/*
 * A no-argument action that launches a coroutine on the stored scope; its kind decides what the
 * Object-typed source and owner fields hold. Kind 0 counts pending items from a ContentState and
 * the home UI state, then launches a CountTask on a LazyListState. Any other kind cancels the
 * previous job, pops navigation back to the tabs route and starts a TabResetTask on a PagerState,
 * keeping the new job in stateHolder.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import com.alvetra.player.navigation.MusesRoute;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LaunchAction implements Function0 {
    public final byte kind;
    public final Object source;
    public final CoroutineScope scope;
    public final MutableState stateHolder;
    public final Object owner;
    public final int count;

    public LaunchAction(Object obj, CoroutineScope launchScope, MutableState stateCell, Object actionTarget, int i, byte b2) {
        this.kind = b2;
        this.source = obj;
        this.scope = launchScope;
        this.stateHolder = stateCell;
        this.owner = actionTarget;
        this.count = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ContentState contentState = (ContentState) this.source;
                LazyListState suspendSource = (LazyListState) this.owner;
                // Each true condition adds one. With a selection set and content not ready this is
                // 2, and a non-null detail on the next line brings the total to 3.
                int pendingCount = (((HomeUiState) this.stateHolder.getValue()).selection != null ? 1 : 0) + (!contentState.ready ? 1 : 0);
                int detailCount = contentState.detail != null ? 1 : 0;
                Coroutines.launch(this.scope, null, null, new CountTask(suspendSource, pendingCount + detailCount, this.count, null), 3);
                return Unit.INSTANCE;
            default:
                SnapshotStateList navController = (SnapshotStateList) this.source;
                PagerState resetTarget = (PagerState) this.owner;
                Job job = (Job) this.stateHolder.getValue();
                // Cancelling the job kept from an earlier call keeps a repeated action from
                // leaving the old reset running beside the new one. The new job is stored back for
                // the next call.
                if (job != null) {
                    job.cancel(null);
                }
                NavigationKt.popUpTo(navController, MusesRoute.Tabs.INSTANCE);
                this.stateHolder.setValue(Coroutines.launch(this.scope, null, null, new TabResetTask(resetTarget, this.count, null, (byte) 2), 3));
                return Unit.INSTANCE;
        }
    }
}
