/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key whose handleException
 * does nothing. Any exception passed to it is discarded without logging or rethrowing.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DefaultExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler = this;

    public DefaultExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override // unnamed.ExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
