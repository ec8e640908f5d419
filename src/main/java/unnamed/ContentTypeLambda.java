package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

// A lazy list's content-type lambda (tag 8: the recommended tracks): one type for every row.
public final class ContentTypeLambda implements Function1 {
    public final byte tag;
    public final List items;
    public final Function1 keyOf;

    public ContentTypeLambda(byte tag, List items) {
        this.tag = tag;
        this.items = items;
        this.keyOf = null;
    }

    /** A key lambda (DispatchLambda 17: the pending scrape list): the key keyOf gives the item at an index. */
    public ContentTypeLambda(Function1 keyOf, List items) {
        this.tag = -1;
        this.items = items;
        this.keyOf = keyOf;
    }

    @Override
    public Object invoke(Object index) {
        Object item = this.items.get(((Number) index).intValue());
        return this.keyOf != null ? this.keyOf.invoke(item) : null;
    }
}
