/*
 * Continuation for SwitchingTransform.emit: on resume it stores the result and calls emit again
 * with itself, so emit continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchingTransform owner;

   public AwaitContinuation(SwitchingTransform owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags the label as a resumption, so emit reuses this object instead
      // of making a new continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
