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

/**
 * KEPT OUT (record, not in the build): cases of LaunchAction that nothing in the tree creates and whose code needs
 * classes the tree lacks (or code that does not compile), moved verbatim under the lead's 05:30 rule. They parse; they do not compile.
 */
final class LaunchActionUnreachedCases {
    static Object invoke(LaunchAction self, byte kind) {
        switch (kind) {
            case 0:
                ContentState contentState = (ContentState) this.source;
                LazyListState suspendSource = (LazyListState) this.owner;
                // Example: a selection is set and the content is not ready, so pendingCount is 2.
                // A detail adds 1 more, so the count passed on is at most 3.
                int pendingCount = (((HomeUiState) this.stateHolder.getValue()).selection != null ? 1 : 0) + (!contentState.ready ? 1 : 0);
                int detailCount = contentState.detail != null ? 1 : 0;
                Coroutines.launch(this.scope, null, null, new CountTask(suspendSource, pendingCount + detailCount, this.count, null), 3);
                return Unit.INSTANCE;
        }
        return null;
    }
}
