package unnamed;

import kotlin.coroutines.Continuation;

// A suspending task, resumed through DelegatedSuspendContinuation.
public interface SuspendDelegate {
    Object execute(Continuation continuation);
}
