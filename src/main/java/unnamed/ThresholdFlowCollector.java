/*
 * Suspend lambda that maps a float to whether it reaches a fixed threshold. invoke uses create to
 * build a fresh copy carrying the value, then runs its invokeSuspend at once. The answer is true
 * only for a positive threshold with the value at or above it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ThresholdFlowCollector extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   public final float threshold;
   public float value;

   public ThresholdFlowCollector(float threshold, Continuation completion) {
      super(2, completion);
      this.threshold = threshold;
   }

   @Override
   public final Object invoke(Object input, Object continuation) {
      float floatValue = ((Number) input).floatValue();
      return ((ThresholdFlowCollector) this.create((Continuation) continuation, floatValue)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      ThresholdFlowCollector collector = new ThresholdFlowCollector(this.threshold, completion);
      collector.value = ((Number) value).floatValue();
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      float current = this.value;
      // A failed result is rethrown before any comparison is made.
      ResultKt.throwOnFailure(result);
      float threshold = this.threshold;
      // A threshold of 0 or less always gives false. With threshold 0.5, values 0.5 and 0.9 give
      // true and 0.4 gives false.
      return threshold > 0.0F && current >= threshold;
   }
}
