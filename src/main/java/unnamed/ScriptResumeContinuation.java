package unnamed;

import com.dokar.quickjs.QuickJsException;

public final class ScriptResumeContinuation extends op0 {
   public ScriptSession session;
   public Object result;
   public int label;
   public final ScriptLoader owner;

   public ScriptResumeContinuation(ScriptLoader owner, op0 completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Marks a resumption through the high bit of label, then re-enters load with this continuation
    * and null as the first argument.
    */
   @Override
   public final Object r(Object result) throws QuickJsException, ResolveFailure {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
