package unnamed;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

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

    /** joinToString's defaults form: separator given; each set bit of defaults (2 to 32) leaves prefix, postfix, limit, truncated, transform at their defaults. */
    public static String join(Iterable items, String separator, Object prefix, int defaults) {
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : (CharSequence) prefix, "", -1, "...", null);
    }
}
