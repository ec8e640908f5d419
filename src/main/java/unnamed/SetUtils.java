/*
 * Static wrappers that let Java call Kotlin's set functions. plus and minus return new sets and
 * leave the passed set as it was, and setOf returns a one-element set.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * HELPER: kotlin.collections sets: setOf(element), plus(element), minus(element).
 */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
