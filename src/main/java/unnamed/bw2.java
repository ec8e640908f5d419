package unnamed;

import java.util.Set;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;

/**
 * HELPER: K = kotlin.Result throwOnFailure (coroutine resume), I = setOf(element), h = the build() step of
 * buildSet (returns the same SetBuilder, now read-only).
 */
public final class bw2 {
    private bw2() {
    }

    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Set I(Object element) {
        return SetsKt.setOf(element);
    }

    public static SetBuilder h(Set builder) {
        return (SetBuilder) SetsKt.build(builder);
    }
}
