/*
 * Executor that hands every runnable to a delegate. With kind 0 a RejectedExecutionException is
 * caught and passed to errorHandler, cast to ErrorSink, instead of reaching the caller; any other
 * kind lets it propagate and never reads errorHandler, so that field may hold any object there.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor implements Executor {
    public final byte kind;
    public final Executor delegate;
    public final Object errorHandler;

    public SafeExecutor(Executor executor, Object obj, byte kind) {
        this.kind = kind;
        this.delegate = executor;
        this.errorHandler = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte b = this.kind;
        Executor executor;
        switch (b) {
            case 0:
                try {
                    executor = this.delegate;
                    executor.execute(runnable);
                } catch (RejectedExecutionException e) {
                    ((ErrorSink) this.errorHandler).onRejected(e);
                }
                return;
            default:
                Executor executor2 = this.delegate;
                executor2.execute(runnable);
                return;
        }
    }
}
