/*
 * A continuation frame for a suspending call. On resume, invokeSuspend saves the incoming value in
 * result, flags state, and re-enters block with this frame as its continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Function2 owner;
    public Object result;
    public int state;
    public final kotlin.jvm.functions.Function2 block;

    public SuspendContinuation3(kotlin.jvm.functions.Function2 block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int i = state;
        // The sign bit marks the frame as resumed, and the lower bits keep the state label it held
        // before.
        state = i | 0x80000000;
        return block.invoke(null, this);
    }
}
