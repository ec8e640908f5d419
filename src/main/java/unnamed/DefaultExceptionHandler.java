package unnamed;

public final class DefaultExceptionHandler extends ContextElement implements ExceptionHandler {
    private volatile Object _preHandler = this;

    public DefaultExceptionHandler() {
        super(ContextKeys.EXCEPTION_HANDLER_KEY);
    }

    @Override // unnamed.ExceptionHandler
    public final void handleException(ExecutionContext context, Throwable exception) {
    }
}
