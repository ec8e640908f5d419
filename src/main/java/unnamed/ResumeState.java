/*
 * ResumeState is the continuation frame for SuspendOwner.handle. It keeps the owner and the fields
 * that hold values between resumptions. invokeSuspend stores the result, sets the sign bit of
 * flags, and re-enters handle with this frame and a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResumeState extends ContinuationImpl {
    public final SuspendOwner owner;
    public int flags;
    public Object value;
    public Serializable key;
    public int index;
    public FlowCollector delegate;

    public ResumeState(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
