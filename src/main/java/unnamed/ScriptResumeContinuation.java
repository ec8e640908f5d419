package unnamed;

import com.dokar.quickjs.QuickJsException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScriptResumeContinuation extends ContinuationImpl {
   public ScriptSession session;
   public Object result;
   public int label;
   public final SongFetcher owner;

   public ScriptResumeContinuation(SongFetcher owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Marks a resumption through the high bit of label, then re-enters load with this continuation
    * and null as the first argument.
    * READING: the owner is the first commit's second ScriptLoader (ScriptLoader.2, split into SongFetcher, as
    * BatchContinuation's owner), and load is its one-argument suspend fun that declares QuickJsException and
    * a script-load exception, evaluateScript(script) (its spilled local is the throwaway engine), reached
    * through SongFetcher.load; the decompiler's throws clause is dropped: a Kotlin frame declares nothing.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
