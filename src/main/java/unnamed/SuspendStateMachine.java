package unnamed;

public final class SuspendStateMachine extends op0 {
   public Spec spec;
   public String input;
   public Object result;
   public int label;

   public SuspendStateMachine(np0 completion) {
      super(completion);
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Stores the resumed result and sets the sign bit of label, then re-enters SpecLoader.load
      // with this machine.
      this.label |= Integer.MIN_VALUE;
      return SpecLoader.load(null, null, this);
   }
}
