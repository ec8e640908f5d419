/*
 * Keeps the state of one suspended ReactionSuspendLambda.invoke call between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/*
 * Continuation state for a suspending call.
 */
public final class SuspendingContinuation3 extends ContinuationImpl {

    public Object first;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit on label marks this continuation as resumed, so the call reuses it.
        label = label | Integer.MIN_VALUE;
        return ReactionSuspendLambda.invoke(null, null, this);
    }

    public SuspendingContinuation3(ContinuationHandle completion) {
        super(completion);
    }
}
