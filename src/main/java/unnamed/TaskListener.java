/*
 * Continuation extended with an error hook, begin and deliver steps taking a value and a
 * three-argument callback, and a finish step taking a token.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public interface TaskListener extends Continuation
{
    boolean handleError(Throwable cause);

    Object begin(Object value, Function3 callback);

    void deliver(Object value, Function3 callback);

    void finish(Object token);
}
