/*
 * The frame is resumed through invokeSuspend: it records the value it was resumed with, sets
 * label's sign bit to mark a resumption, and re-enters runSuspending with itself in place of the
 * original argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps DisposableScope.runSuspending's state across suspension.
 */
public final class NodeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DisposableScope owner;

    public NodeContinuation(DisposableScope owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(null, this);
    }
}
