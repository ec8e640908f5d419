/*
 * Continuation frame for CallbackSource.collectTo that keeps the callback state, result and label
 * across suspension, and on resumption re-enters collectTo with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation2 extends ContinuationImpl {
   public CallbackState callbackState;
   public Object result;
   public int label;
   public final CallbackSource delegate;

   public CallbackContinuation2(CallbackSource delegate, ContinuationImpl continuation) {
      super(continuation);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit flags that this frame is being resumed.
      this.label |= 0x80000000;
      return this.delegate.collectTo(null, null, this);
   }
}
