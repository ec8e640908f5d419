package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DefaultExceptionHandler extends ContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler = this;

    public DefaultExceptionHandler() {
        super(ContextKeys.EXCEPTION_HANDLER_KEY);
    }

    @Override // unnamed.ExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
