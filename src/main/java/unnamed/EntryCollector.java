package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The kept entries, each at its position, and a signal emitted after each one is added (LambdaDispatcher kind 2). */
public final class EntryCollector {
    public final ArrayList<FilterEntry> entries = new ArrayList<>();
    public final Signal changed = new Signal();

    public void add(int position, FilterEntry entry) {
        entries.add(position, entry);
    }

    /** A change signal; its flow replays the latest emission to a late collector. */
    public static final class Signal {
        public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

        public void emit(Object value) {
            flow.tryEmit(value);
        }
    }
}
