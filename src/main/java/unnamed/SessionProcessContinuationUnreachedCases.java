// RECORD FILE (kept out of the build; S4-SET, issue 4): SessionProcessContinuation moved here verbatim from SessionProcessContinuation.java: a suspend state frame whose owner's suspend method is not in the tree;
// nothing in the tree creates it or names it, and it needs classes the tree lacks.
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
