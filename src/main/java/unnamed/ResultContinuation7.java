/*
 * Continuation for a suspending ListState.await: on resume it stores the result, sets label's sign
 * bit and re-enters owner.await(0L, this, null).
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation7 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ListState owner;

    public ResultContinuation7(ListState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.await(0L, this, null);
    }
}
