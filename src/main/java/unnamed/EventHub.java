package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One-value event holder of a view model: flow carries the latest event, null when there is none.
 * The kind tag given by the caller is kept as is.
 */
public final class EventHub {
   public final byte kind;
   public final MutableStateFlow flow;

   public EventHub(byte kind) {
      this.kind = kind;
      this.flow = StateFlowKt.MutableStateFlow(null);
   }
}
