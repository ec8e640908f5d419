package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * HELPER: collectAsState with the default (empty) coroutine context. The State it returns is the produceState
 * holder, a MutableState, as the callers declare it.
 */
public final class StateCollectors {
    private StateCollectors() {
    }

    /** stateFlow.collectAsState() */
    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }

    /** flow.collectAsState(initial); mask is the Kotlin default mask of the call (bit 2: context). */
    public static MutableState collectAsState(Flow flow, Object initial, Composer composer, int changed, int mask) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer,
                changed, mask);
    }

    public static MutableState collectAsStateInitial(Flow flow, Object initial, Composer composer, int changed,
            int mask) {
        return collectAsState(flow, initial, composer, changed, mask);
    }
}
