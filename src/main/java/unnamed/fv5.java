package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * HELPER: kotlin set operators: S = plus(elements), R = minus(elements), Q = minus(element).
 */
public final class fv5 {
    private fv5() {
    }

    public static Set S(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    public static Set R(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static Set Q(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
