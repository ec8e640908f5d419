/*
 * Pairs a set of items with an anchor that may be null, and compares both by value. EMPTY holds an
 * empty set and no anchor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionState {
    public final Set items;
    public final ComposableLambdaHelper anchor;

    public SelectionState(Set items, ComposableLambdaHelper anchor) {
        this.items = items;
        this.anchor = anchor;
    }

    @Override
    public boolean equals(Object o) {
        // There is no identity shortcut. A null argument fails instanceof and returns false.
        if (o instanceof SelectionState) {
            SelectionState other = (SelectionState) o;
            if (other.items.equals(items) && Intrinsics.areEqual(other.anchor, anchor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds 1517 to the set hash and multiplies by 41 instead of folding by 31. For example, an
        // empty set (hash 0) with no anchor gives 62197.
        int result = (items.hashCode() + 1517) * 41;
        ComposableLambdaHelper anchor = this.anchor;
        return result + (anchor != null ? anchor.hashCode() : 0);
    }

    public static final SelectionState EMPTY = new SelectionState(CollectionsKt.toSet(new ArrayList<>()),null);
}
