package unnamed;

/**
 * Resume state for SuspendingTask.execute.
 */
public final class SuspendingInvoker extends op0 {
   public za5 pendingA;
   public za5 pendingB;
   public Object ref;
   public int label;
   public final SuspendingTask owner;

   public SuspendingInvoker(SuspendingTask owner, np0 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.ref = result;
      // The top bit on label marks a resumption of execute.
      this.label |= 0x80000000;
      return this.owner.execute(this);
   }
}
