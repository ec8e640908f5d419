package unnamed;

import kotlin.coroutines.Continuation;

// A suspending handler, resumed through DelegatingContinuation.
public interface DelegateHandler {
    Object handle(Object arg, Continuation continuation);
}
