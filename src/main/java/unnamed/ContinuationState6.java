/*
 * Saves the locals of a suspended call on SuspendOwner (request, text, value, mutex and the step
 * label) and resumes it by storing the result and re-entering the owner's dispatch.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationState6 extends ContinuationImpl {

    public ResolveRequest request;

    public Object result;

    public String text;

    public Object value;

    public Mutex mutex;

    public int label;

    public final SuspendOwner owner;

    public ContinuationState6(SuspendOwner continuationStateVar, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = continuationStateVar;
    }

    @Override
    public final Object invokeSuspend(Object info) {
        this.result = info;
        // Sets the sign bit of the label to mark the continuation as resumed before re-entering.
        this.label |= Integer.MIN_VALUE;
        // Hands this frame back so dispatch continues from the saved step.
        return this.owner.dispatch(null, this);
    }
}
