/*
 * Lets script code call an asynchronous host function that performs an HTTP request and resumes
 * with its body. invoke takes up to two arguments from the script and passes them to the host's
 * request executor together with the coroutine continuation.
 */
package unnamed;

import com.dokar.quickjs.binding.AsyncFunctionBinding;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallAdapter implements AsyncFunctionBinding {
    public final LxScriptHost host;

    public SuspendCallAdapter(LxScriptHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object[] args, Continuation completion) {
        HttpRequestExecutor caller = this.host.getCaller();
        // A missing or non-string first argument becomes the empty string, so the executor always
        // receives a non-null first value.
        Object arg0 = ArraysKt.getOrNull(args, 0);
        String primaryKey = arg0 instanceof String ? (String) arg0 : null;
        if (primaryKey == null) {
            primaryKey = "";
        }
        Object arg1 = ArraysKt.getOrNull(args, 1);
        // The second argument is passed only when it is a string and is null otherwise. The
        // completion is cast to ContinuationImpl, so it must be that type.
        return caller.executeForBody(primaryKey, arg1 instanceof String ? (String) arg1 : null, (ContinuationImpl) completion);
    }
}
