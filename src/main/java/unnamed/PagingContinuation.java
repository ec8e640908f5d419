/*
 * Continuation frame for SuspendOwner.load that keeps a request, a query key, the input, a mutex
 * and the label across suspension. On resumption it records the result in ref, sets the sign bit
 * of label and re-enters load with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class PagingContinuation extends ContinuationImpl {
   public ResolveRequest pagingSource;
   public String queryKey;
   public Object input;
   public Mutex cursor;
   public Object ref;
   public int label;
   public final SuspendOwner owner;

   public PagingContinuation(SuspendOwner owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.ref = result;
      this.label |= 0x80000000;
      return this.owner.load(null, this);
   }
}
