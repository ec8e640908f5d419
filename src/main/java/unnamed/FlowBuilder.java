package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// A flow stage: collected downstream, and emitted into from upstream.
public abstract class FlowBuilder implements Flow, FlowCollector {
}
