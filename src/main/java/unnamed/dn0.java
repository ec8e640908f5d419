package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * HELPER: s = stateFlow.collectAsState(); q = flow.collectAsState(initial) (default empty coroutine context). The State
 * it returns is the produceState holder, a MutableState, as the callers declare it. d = ListJumpButtons.button.
 */
public final class dn0 {
    private dn0() {
    }

    public static MutableState s(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }

    public static MutableState q(Flow flow, Object initial, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, 0,
                2);
    }

    public static void d(androidx.compose.foundation.lazy.LazyListState listState, String text, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        ListJumpButtons.button(listState, text, onClick, composer, changed);
    }
}
