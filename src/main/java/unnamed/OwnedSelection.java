package unnamed;

import java.util.List;
import java.util.Set;

/** A selection over a list of items: the items offered and the set of those picked. */
public final class OwnedSelection {
    public final Set selected;
    public final List items;

    public OwnedSelection(Set selected, List items) {
        this.selected = selected;
        this.items = items;
    }
}
