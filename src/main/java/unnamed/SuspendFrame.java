/*
 * Holds the state of one suspended call into SuspendDispatcher.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendFrame extends ContinuationImpl {
    public Mutex stage;
    public final SuspendDispatcher dispatcher;
    public Object result;
    public int flags;

    public SuspendFrame(SuspendDispatcher dispatcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return this.dispatcher.execute(this);
    }
}
