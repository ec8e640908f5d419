package unnamed;

import kotlin.coroutines.Continuation;

/** A resource that SuspendRunner.run waits for (CoroutineStateMachine keeps it as payload while it loads). */
public interface PendingResource {
    /** Loads the resource; may suspend. */
    Object load(Continuation continuation);
}
