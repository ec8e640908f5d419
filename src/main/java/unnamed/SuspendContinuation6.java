package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendScope owner;

   public SuspendContinuation6(SuspendScope owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   // READING: the decompiler's `throws Throwable` is dropped: a Kotlin frame declares nothing, and
   // SuspendScope.continueWith (a Kotlin suspend fun) declares no checked exception.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumption carrying result, not a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.continueWith(this);
   }
}
