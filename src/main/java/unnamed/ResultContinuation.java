/*
 * Keeps the suspended state of AnimationHelpers.animate between resumptions: the scrollable owner,
 * the last result and the label. invokeSuspend saves the result, sets the sign bit of label to
 * mark a resumption, and calls animate again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
   public ScrollableState owner;
   public Object result;
   public int label;

   public ResultContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AnimationHelpers.animate(null, 0.0F, null, 0.0F, null, this);
   }
}
