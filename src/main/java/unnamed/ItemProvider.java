package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Merged one-argument lambda class (byte tag): 4 = the lazy-list content type of items[index] (none given: null). */
public final class ItemProvider implements Function1 {
    public final byte tag;
    public final List items;

    public ItemProvider(byte tag, List items) {
        this.tag = tag;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        switch (tag) {
            case 4:
                items.get(((Number) index).intValue());
                return null;
            default:
                throw new IllegalStateException("ItemProvider tag " + tag);
        }
    }
}
