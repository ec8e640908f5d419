/*
 * Coroutine continuation for PendingTrackSender.flushPending: on resume it stores the result, sets
 * the sign bit of label and calls flushPending again with itself so the suspended call carries on
 * where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PendingTrackSender owner;

    public SuspendingContinuation4(PendingTrackSender send, ContinuationFrame continuation) {
        super(continuation);
        this.owner = send;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // The sign bit tells flushPending that it is being re-entered with this frame rather than
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.flushPending(this);
    }
}
