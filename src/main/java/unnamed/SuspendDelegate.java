package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// A suspending task, resumed through DelegatedSuspendContinuation; context is the coroutine context its image
// decoding runs in (PartialImageListener runs its partial-image handler there).
public abstract class SuspendDelegate {
    public CoroutineContext context;

    public abstract Object execute(Continuation continuation);
}
