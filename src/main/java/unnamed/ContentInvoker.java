/*
 * Adds to ix a call that takes an argument array and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContentInvoker extends ix {
    Object invoke(Object[] args, Continuation continuation);
}
