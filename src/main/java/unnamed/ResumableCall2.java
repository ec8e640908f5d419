/*
 * A continuation that stores the resumed result, sets label's sign bit, and re-enters target.a
 * with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall2 extends ContinuationImpl {
    public final SuspendFunctionOwner target;
    public int label;
    public Object result;

    public ResumableCall2(SuspendFunctionOwner target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.a(null, this);
    }
}
