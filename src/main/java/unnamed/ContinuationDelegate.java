/*
 * Holds resume state for a coroutine run by mu0. invokeSuspend stores the result in input, sets
 * the sign bit of label while keeping its low bits, and calls owner.b(null, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationDelegate extends ContinuationImpl {
   public nh5 decoder;
   public int label;
   public Object input;
   public final mu0 owner;

   public ContinuationDelegate(mu0 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.b(null, this);
   }
}
