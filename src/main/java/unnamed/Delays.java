package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * kotlinx's delay with an explicit continuation, for the hand-written state machines (LxSourceSyncCoroutine):
 * Kotlin cannot name the DelayKt facade class nor pass a continuation to a suspend function.
 */
public final class Delays {
    private Delays() {
    }

    /** DelayKt.delay(timeMillis, continuation): COROUTINE_SUSPENDED or Unit. */
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
