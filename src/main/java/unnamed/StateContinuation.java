/*
 * Resumption frame for StateOwner.process: invokeSuspend keeps the result in pendingResult, sets
 * resumeState's sign bit to mark the frame as resumed, and re-enters process with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
   public PendingState pendingState;
   public final StateOwner owner;
   public Object pendingResult;
   public int resumeState;

   public StateContinuation(StateOwner owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.pendingResult = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
