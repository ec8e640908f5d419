package unnamed;

import kotlin.coroutines.Continuation;

// The owner of the suspend functions that OwnerContinuation, ContinuationState6, PagingContinuation and SuspendCallState2 resume.
public interface SuspendOwner {
    Object execute(Object first, Object second, Continuation continuation);

    Object dispatch(Object arg, Continuation continuation);

    Object load(Object arg, Continuation continuation);

    Object process(Continuation continuation);
}
