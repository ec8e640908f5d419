/*
 * A coroutine continuation for the owner's process call, with message and onComplete fields
 * alongside the result and label. On resume it stores the result and sets the sign bit of label,
 * then calls process again with null arguments and itself, so that call continues from the state
 * saved in this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ProcessContinuation extends ContinuationImpl {
    public String message;
    public Function1 onComplete;
    public Object result;
    public int label;
    public final MessageProcessor owner;

    public ProcessContinuation(final MessageProcessor owner, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
