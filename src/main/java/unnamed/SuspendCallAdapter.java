package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallAdapter implements InvokeOnHandoff {
    public final SuspendHost host;

    public SuspendCallAdapter(SuspendHost host) {
        this.host = host;
    }

    /**
     * A non-String first argument becomes "". A non-String second argument is passed as null.
     */
    @Override
    public final Object invoke(Object[] args, Continuation completion) {
        SuspendCaller caller = this.host.caller;
        Object arg0 = ln.A0(0, args);
        String primaryKey = arg0 instanceof String ? (String) arg0 : null;
        if (primaryKey == null) {
            primaryKey = "";
        }
        Object arg1 = ln.A0(1, args);
        return caller.call(primaryKey, arg1 instanceof String ? (String) arg1 : null, (ContinuationImpl) completion);
    }
}
