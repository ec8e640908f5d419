/*
 * Keeps the suspended locals of ComposableLambdaHelper.load between resumptions: owner, state,
 * error, the two timing values and the state-machine label. invokeSuspend saves the result and
 * re-enters load with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
   public Closeable2 owner;
   public LoadState state;
   public Throwable error;
   public long startTime;
   public long elapsedTime;
   public Object result;
   public int label;

   public LoadContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the next load call as a resumption rather than a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      return ComposableLambdaHelper.load(null, null, 0L, this);
   }
}
