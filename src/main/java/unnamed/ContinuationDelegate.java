package unnamed;

public final class ContinuationDelegate extends op0 {
   public nh5 decoder;
   public int label;
   public Object input;
   public final mu0 owner;

   public ContinuationDelegate(mu0 owner, np0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.input = result;
      // Sets the sign bit of label so owner.b resumes this existing frame instead of starting a
      // new call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.b(null, this);
   }
}
