package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Hands on kotlinx.coroutines' coroutineScope to hand-written coroutine state machines that pass their own
 * continuation (a suspend function cannot be called that way from Kotlin source).
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
