package unnamed;

import com.dokar.quickjs.QuickJs;
import com.dokar.quickjs.QuickJsException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScriptEvalContinuation extends ContinuationImpl {
   public QuickJs quickJs;
   public Object result;
   public Object savedState;
   public int label;
   public final ScriptSession owner;

   public ScriptEvalContinuation(ScriptSession owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   // READING: the decompiler's `throws QuickJsException, ResolveFailure` is dropped: a Kotlin frame
   // declares nothing, and ScriptSession.evaluate (a Kotlin suspend fun) declares no checked exception.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the high bit of label lets evaluate tell a resumption from a fresh call. The lower
      // bits still hold the step to resume at.
      this.label |= Integer.MIN_VALUE;
      return this.owner.evaluate(this);
   }
}
