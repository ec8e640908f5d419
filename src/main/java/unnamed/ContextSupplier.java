/*
 * Supplies a coroutine context for a CloseableScope, choosing between two setups by kind. Kind 0
 * first calls the owner's createHandler for its side effect and then returns the IO dispatcher.
 * Any other kind builds a named context for the owner's client work.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class ContextSupplier implements Function0 {
    public final byte kind;
    public final CloseableScope owner;

    public ContextSupplier(CloseableScope closeableScope, byte kind) {
        this.kind = kind;
        this.owner = closeableScope;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CloseableScope owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // Only the call matters here; getClass discards the handler and fails with
                    // NullPointerException if createHandler returned null.
                    owner.createHandler().getClass();
                    DefaultIoScheduler scheduler = IoDispatcherHolder.INSTANCE;
                    return Dispatchers.getIO();
                }
            default:
                {
                    IgnoringExceptionHandler job = new IgnoringExceptionHandler(null);
                    ErrorReporter reporter = ErrorReporter.SILENT;
                    // The elements are added in order. Later elements replace earlier ones with
                    // the same key, so the owner's lazily built scope context overrides the job
                    // and handler pair, and the name is set last.
                    return Streams.combine(job, new ExceptionHandlerElement(reporter, (byte) 0)).plus((CoroutineContext) owner.lazyScope.getValue()).plus(new CoroutineName("ktor-cio-context"));
                }
        }
    }
}
