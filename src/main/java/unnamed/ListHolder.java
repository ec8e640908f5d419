package unnamed;

import java.util.List;

/** A holder of a list of items. */
public final class ListHolder {
    public final List items;

    public ListHolder(List items) {
        this.items = items;
    }
}
