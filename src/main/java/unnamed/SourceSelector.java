package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

// A lazy list's key lambda: the key of the item at an index (tags 11, 12: the home list's chart rows and recommended tracks).
public final class SourceSelector implements Function1 {
    public final Function1 keyOf;
    public final List items;
    public final byte tag;

    public SourceSelector(Function1 keyOf, List items, byte tag) {
        this.keyOf = keyOf;
        this.items = items;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object index) {
        return this.keyOf.invoke(this.items.get(((Number) index).intValue()));
    }
}
