package unnamed;

import kotlin.coroutines.Continuation;

// A suspending two-argument handler, resumed through ContinuationState4.
public interface MergedHandler {
    Object process(Object first, Object second, Continuation continuation);
}
