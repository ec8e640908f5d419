package unnamed;

/**
 * Resume state for UiFunctions.animateOffset. The fields keep working values across suspension.
 */
public final class OffsetContinuation extends op0 {
   public OffsetScope scope;
   public az1 content;
   public yy1 spec;
   public ya5 layout;
   public float startOffset;
   public float targetOffset;
   public Object result;
   public int label;

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Setting the top bit of label marks a resumption, so animateOffset continues from this
      // object rather than from the null arguments.
      this.label |= 0x80000000;
      return UiFunctions.animateOffset(null, 0.0F, 0.0F, null, null, this);
   }

   public OffsetContinuation(np0 continuation) {
      super(continuation);
   }
}
