package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

// A lazy list's content-type lambda (tag 8: the recommended tracks): one type for every row.
public final class ContentTypeLambda implements Function1 {
    public final byte tag;
    public final List items;

    public ContentTypeLambda(byte tag, List items) {
        this.tag = tag;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
