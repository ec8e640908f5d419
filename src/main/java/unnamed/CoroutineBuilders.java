package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Hands on kotlinx.coroutines' withContext to hand-written coroutine state machines that pass their own
 * continuation (a suspend function cannot be called that way from Kotlin source).
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContextOf(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
