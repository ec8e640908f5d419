/*
 * Suspension frame for RecentPlaysStore.prune that holds prune's locals across a suspension;
 * invokeSuspend stores the resumed value, sets the sign bit of label and re-enters prune with this
 * frame.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
   public PlayEntry record;
   public RecentPlaysStore store;
   public ArrayList list;
   public Object result;
   public int label;
   public final RecentPlaysStore owner;

   public ListContinuation(RecentPlaysStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.prune(this);
   }
}
