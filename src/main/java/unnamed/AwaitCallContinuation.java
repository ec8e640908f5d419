/*
 * Resumption frame for SuspendCalls.await: invokeSuspend keeps the result, sets resumeState's sign
 * bit to mark the frame as resumed, and re-enters await with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitCallContinuation extends ContinuationImpl {
   public Object result;
   public int resumeState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return SuspendCalls.await(null, this);
   }

   public AwaitCallContinuation(Continuation completion) {
      super(completion);
   }
}
