package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowBuilder owner;

   public SuspendLambdaContinuation2(FlowBuilder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells collect that this is a resumption with result, not a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
