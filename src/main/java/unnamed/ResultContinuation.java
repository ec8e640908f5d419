package unnamed;

public final class ResultContinuation extends ContinuationFrame {
   public ScrollController owner;
   public Object result;
   public int label;

   public ResultContinuation(ContinuationRef completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the frame as resuming, so animate continues from its saved
      // label.
      this.label |= Integer.MIN_VALUE;
      return AnimationHelpers.animate(null, 0.0F, null, 0.0F, null, this);
   }
}
