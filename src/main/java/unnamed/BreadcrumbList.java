package unnamed;

import java.util.AbstractList;
import java.util.List;

/** The items of a folder path bar (ListItemData), first to last. */
public final class BreadcrumbList extends AbstractList {
    public final List items;

    public BreadcrumbList(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
