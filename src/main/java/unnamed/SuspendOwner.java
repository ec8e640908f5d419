package unnamed;

import kotlin.coroutines.Continuation;

// The owner of the suspend functions that OwnerContinuation, ContinuationState6, PagingContinuation, SuspendCallState2, ResumeState and SuspendLambdaContinuation resume.
public interface SuspendOwner {
    Object execute(Object first, Object second, Continuation continuation);

    Object dispatch(Object arg, Continuation continuation);

    Object load(Object arg, Continuation continuation);

    Object process(Continuation continuation);

    Object handle(Object arg, Continuation continuation);

    Object execute(Object arg, Continuation continuation);
}
