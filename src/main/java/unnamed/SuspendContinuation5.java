/*
 * Holds the suspended state of a NestedScrollHandler.handleFling call. On resume it stores the
 * result and sets the sign bit of label, the coroutine convention marking a resumed continuation,
 * then re-enters handleFling with zero arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NestedScrollHandler owner;

    public SuspendContinuation5(NestedScrollHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleFling(0L, 0L, this);
    }
}
