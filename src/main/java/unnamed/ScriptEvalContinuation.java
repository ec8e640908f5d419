package unnamed;

import com.dokar.quickjs.QuickJs;
import com.dokar.quickjs.QuickJsException;

public final class ScriptEvalContinuation extends op0 {
   public QuickJs quickJs;
   public Object result;
   public Object savedState;
   public int label;
   public final ScriptSession owner;

   public ScriptEvalContinuation(ScriptSession owner, op0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) throws QuickJsException, ResolveFailure {
      this.result = result;
      // Setting the high bit of label lets evaluate tell a resumption from a fresh call. The lower
      // bits still hold the step to resume at.
      this.label |= Integer.MIN_VALUE;
      return this.owner.evaluate(this);
   }
}
