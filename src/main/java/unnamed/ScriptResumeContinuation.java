package unnamed;

import com.dokar.quickjs.QuickJsException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScriptResumeContinuation extends ContinuationImpl {
   public ScriptSession session;
   public Object result;
   public int label;
   public final ScriptLoader owner;

   public ScriptResumeContinuation(ScriptLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Marks a resumption through the high bit of label, then re-enters load with this continuation
    * and null as the first argument.
    */
   @Override
   public final Object invokeSuspend(Object result) throws QuickJsException, ResolveFailure {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
