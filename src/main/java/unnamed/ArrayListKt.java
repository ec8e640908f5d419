package unnamed;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

/** HELPER: Kotlin's listOfNotNull(vararg elements) as the list it builds (an ArrayList of the non-null elements, in order). */
public final class ArrayListKt {
    private ArrayListKt() {
    }

    public static ArrayList listOfNotNull(Object[] elements) {
        return (ArrayList) ArraysKt.filterNotNullTo(elements, new ArrayList());
    }

    /** listOfNotNull under the name the song rows use. */
    public static ArrayList nonNullListOf(Object[] elements) {
        return listOfNotNull(elements);
    }

    // The given elements as an ordered set (read both as a set of flags and for contains).
    public static java.util.Set asList(Object[] elements) {
        return (java.util.Set) ArraysKt.toCollection(elements, new java.util.LinkedHashSet());
    }
}
