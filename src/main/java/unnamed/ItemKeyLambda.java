package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Merged lambda over a list (byte tag): 19 = a lazy list's content type per index (the default, null, for every row). */
public final class ItemKeyLambda implements Function1 {
    public final byte tag;
    public final List items;

    public ItemKeyLambda(byte tag, List items) {
        this.tag = tag;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        switch (tag) {
            case 19:
                items.get(((Number) index).intValue());
                return null;
            default:
                throw new IllegalStateException("ItemKeyLambda tag " + tag);
        }
    }
}
