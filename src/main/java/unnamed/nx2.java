package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * HELPER: g = stateFlow.collectAsState() (default empty coroutine context). The State
 * it returns is the produceState holder, a MutableState, as the callers declare it.
 */
public final class nx2 {
    private nx2() {
    }

    public static MutableState g(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }
}
