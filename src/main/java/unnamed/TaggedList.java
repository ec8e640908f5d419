package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only list of the given items; the tag says which caller built it (2: UpdateChecker mode 1, the
 * current version and the package name).
 */
public final class TaggedList extends AbstractList<Object> {
    public final int tag;
    public final List<Object> items;

    public TaggedList(int tag, List<Object> items) {
        this.tag = tag;
        this.items = items;
    }

    @Override
    public final Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public final int size() {
        return this.items.size();
    }
}
