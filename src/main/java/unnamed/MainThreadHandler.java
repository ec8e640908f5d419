/*
 * At class load, tries to wrap an asynchronous main-looper Handler in a coroutine HandlerContext,
 * capturing any failure as a Result.Failure so it does not escape the initializer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlin.Result;
import kotlinx.coroutines.android.HandlerContext;

public abstract class MainThreadHandler {
    public static final int NO_FLAGS;
    private static volatile Choreographer choreographer;

    static {
        NO_FLAGS = 0;
        Object mainResult;
        try {
            mainResult = new HandlerContext(createAsyncHandler(Looper.getMainLooper()), null);
        } catch (Throwable e) {
            mainResult = new Result.Failure(e);
        }
        // A failed lookup leaves no main-thread context.
        HandlerContext mainHandlerContext = (HandlerContext) (mainResult instanceof Result.Failure ? null : mainResult);
    }

    // Handler.createAsync is looked up reflectively.
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Class[] parameterTypes = {Looper.class};
            // Passing null to invoke calls the static createAsync; a failure inside it arrives
            // wrapped in an InvocationTargetException and is rethrown as caught.
            Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
            return (Handler) handler;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unchanged.
        throw (T) thrown;
    }
}
