package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** HELPER: run = removes from the target every entry the predicate accepts (Kotlin's MutableList.removeAll(predicate)). */
public final class CallbackUtils {
    private CallbackUtils() {
    }

    public static boolean run(CallbackTarget target, Function1 predicate) {
        return CollectionsKt.removeAll(target, predicate);
    }
}
