package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The controller's pending queue: its entries (also named items) and the current pending state
 * (also named current and pending; null when none), exposed read-only as stateFlow.
 */
public class QueueState {
    public final List<Object> entries = new CopyOnWriteArrayList<>();
    public final List<Object> items = entries;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow current = state;
    public final MutableStateFlow pending = state;
    public final StateFlow stateFlow = FlowKt.asStateFlow(state);
}
