package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Sends a message with a callback, suspending through the given continuation.
 */
public interface Requester {
    Object request(String message, Function1 callback, ContinuationImpl completion);
}
