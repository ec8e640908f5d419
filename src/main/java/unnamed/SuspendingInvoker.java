/*
 * Continuation frame for SuspendingTask.execute that keeps two ObjectRef slots and the label
 * across suspension. On resumption it stores the result in ref, sets the sign bit of label and
 * calls execute with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SuspendingInvoker extends ContinuationImpl {
   public Ref.ObjectRef pendingA;
   public Ref.ObjectRef pendingB;
   public Object ref;
   public int label;
   public final SuspendingTask owner;

   public SuspendingInvoker(SuspendingTask owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.ref = result;
      this.label |= 0x80000000;
      return this.owner.execute(this);
   }
}
