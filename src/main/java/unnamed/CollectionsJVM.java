/*
 * Static bridges from Java arrays to Kotlin collections: a set, a list without nulls, and a list
 * of boxed bytes.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * HELPER: kotlin.collections: setOf(elements), filterNotNull(array), toList(bytes).
 */
public final class CollectionsJVM {
    private CollectionsJVM() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * The remaining elements keep their array order.
     */
    public static List filterNotNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    public static List toList(byte[] bytes) {
        return ArraysKt.toList(bytes);
    }
}
