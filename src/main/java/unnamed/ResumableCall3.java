/*
 * Continuation frame for a suspending function. On resume it stores the result, sets the sign bit
 * of label to mark a resumed call, and calls hl4.o again with itself; lock and store keep their
 * values across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ResumableCall3 extends ContinuationImpl {
    public Ref.ObjectRef lock;
    public TaggedCollector store;
    public Object result;
    public int label;

    public ResumableCall3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return hl4.o(null, null, this);
    }
}
