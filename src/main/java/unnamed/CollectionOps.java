package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** HELPER: Kotlin's Collection.plus(Iterable) as the list it builds (an ArrayList: the collection's elements, then the others). */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static ArrayList plus(Collection elements, Iterable others) {
        ArrayList result = new ArrayList(elements);
        kotlin.collections.CollectionsKt.addAll(result, others);
        return result;
    }
}
