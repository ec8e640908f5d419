/*
 * Declares a coroutine-context element whose members take or return kotlinx.coroutines types,
 * namely CancellationException, DisposableHandle, ChildHandle and Job, plus a suspending o0.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface pm2 extends CoroutineContext.Element {
    /**
     * Calls m on the given job with a null cause.
     */
    static void I(pm2 job) {
        job.m(null);
    }

    CancellationException D();

    boolean b();

    boolean g0();

    DisposableHandle h0(Function1 handler);

    boolean isCancelled();

    void m(CancellationException cause);

    Object o0(Continuation continuation);

    DisposableHandle p(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    boolean start();

    ChildHandle u(Job child);
}
