package unnamed;

public final class ThresholdFlowCollector extends ub6 implements oz1 {
   public final float threshold;
   public float value;

   public ThresholdFlowCollector(float threshold, np0 completion) {
      super(2, completion);
      this.threshold = threshold;
   }

   @Override
   public final Object l(Object input, Object continuation) {
      float floatValue = ((Number) input).floatValue();
      return ((ThresholdFlowCollector) this.p((np0) continuation, floatValue)).r(ws6.a);
   }

   @Override
   public final np0 p(np0 completion, Object value) {
      // Each call builds a fresh instance holding the value, so this instance is never mutated.
      ThresholdFlowCollector collector = new ThresholdFlowCollector(this.threshold, completion);
      collector.value = ((Number) value).floatValue();
      return collector;
   }

   @Override
   public final Object r(Object result) {
      float current = this.value;
      bw2.K(result);
      float threshold = this.threshold;
      // True only for a positive threshold that is reached; threshold 0.5 with value 0.5 gives
      // true. A threshold of 0 or below always gives false.
      return threshold > 0.0F && current >= threshold;
   }
}
