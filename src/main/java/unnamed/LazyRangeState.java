/*
 * Holds an expanded flag and a time range whose state is created lazily. The first start or end
 * read invokes the optional clock supplier once, wraps the result (or TimeRange2.DEFAULT) in a
 * MutableState, and drops the supplier.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class LazyRangeState implements StateHolder {
    public final MutableState expandedState = StateFactory.mutableStateOf(Boolean.FALSE);
    /**
     * Null until the first offset read; after that, both offsets are read from this state.
     */
    public MutableState state;
    public Function0 clock;

    public final long getStartOffset() {
        MutableState s = state;
        if (s == null) {
            Function0 c = clock;
            TimeRange2 range;
            // Both a missing supplier and a null result fall back to the default range.
            if (c == null || (range = (TimeRange2) c.invoke()) == null) {
                range = TimeRange2.DEFAULT;
            }
            s = StateFactory.mutableStateOf(range);
            state = s;
            // Clearing the supplier makes it run at most once. Setting clock after the first read
            // has no effect, because state is already non-null.
            clock = null;
        }
        return ((TimeRange2) s.getValue()).start;
    }

    /**
     * Uses the same lazy setup as getStartOffset, so whichever offset is read first builds the
     * shared state.
     */
    public final long getEndOffset() {
        MutableState s = state;
        if (s == null) {
            Function0 c = clock;
            TimeRange2 range;
            if (c == null || (range = (TimeRange2) c.invoke()) == null) {
                range = TimeRange2.DEFAULT;
            }
            s = StateFactory.mutableStateOf(range);
            state = s;
            clock = null;
        }
        return ((TimeRange2) s.getValue()).end;
    }

    public final boolean isExpanded() {
        return (Boolean) expandedState.getValue();
    }
}
