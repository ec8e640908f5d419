/*
 * Resumption frame for Processor.process. Its fields hold what process keeps across a suspension.
 * invokeSuspend stores the resumed value in result, sets the sign bit of label, and re-enters
 * process with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SessionProcessContinuation extends ContinuationImpl {
    public Session session;
    public Ref.ObjectRef request;
    public DragModes response;
    public Handle handle;
    public Object result;
    public int label;
    public final Processor owner;

    public SessionProcessContinuation(Processor processor, SuspendFrame continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
