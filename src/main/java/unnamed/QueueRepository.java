package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The controller's pending queue: its entries and the current pending state (null when none),
 * exposed read-only as stateFlow (PlaybackController.queueFlow). setQueue clears both.
 */
public final class QueueRepository {
    public final List<Object> entries = new CopyOnWriteArrayList<>();
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public final StateFlow stateFlow = FlowKt.asStateFlow(state);
}
