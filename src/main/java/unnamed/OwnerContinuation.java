/*
 * Resumption frame for SuspendOwner.execute: invokeSuspend records the result in lastInput, sets
 * resumeState's sign bit to mark the frame as resumed, and re-enters execute with null arguments
 * and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class OwnerContinuation extends ContinuationImpl {
   public Object lastInput;
   public int resumeState;
   public final SuspendOwner owner;
   public Function0 pendingResult;
   public Function0 pendingContinuation;

   public OwnerContinuation(SuspendOwner owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastInput = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, this);
   }
}
