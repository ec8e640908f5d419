package unnamed;

import kotlin.coroutines.Continuation;

// A suspending two-argument collect, resumed through CoroutineContinuation.
public interface SuspendingCollector {
    Object collect(Object first, Object second, Continuation continuation);
}
