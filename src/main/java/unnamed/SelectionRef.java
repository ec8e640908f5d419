/*
 * Reads the OwnedSelection at click time, not at construction, so the boolean reflects the items
 * and selection as they are when tapped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click actions over an OwnedSelection; tag 19: select-all toggle, hands onToggleAll true to select all, false to clear. */
public final class SelectionRef implements Function0 {
    public final Function1 callback;
    public final OwnedSelection selection;
    public final byte tag;

    public SelectionRef(Function1 callback, OwnedSelection selection, byte tag) {
        this.callback = callback;
        this.selection = selection;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 19:
                // Only sizes are compared. For example, 3 of 5 selected gives true, 5 of 5 gives
                // false, and an empty item list always gives true.
                boolean selectAll = this.selection.items.isEmpty() || this.selection.selected.size() != this.selection.items.size();
                return this.callback.invoke(selectAll);
            default:
                throw new IllegalStateException("SelectionRef tag " + this.tag);
        }
    }
}
