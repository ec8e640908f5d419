/*
 * Continuation that holds SpecLoader.load's state across suspension. Resuming stores the result,
 * sets the label's sign bit to mark a resume, and re-enters load with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
   public Spec spec;
   public String input;
   public Object result;
   public int label;

   public SuspendStateMachine(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SpecLoader.load(null, null, this);
   }
}
