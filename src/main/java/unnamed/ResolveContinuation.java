/*
 * Continuation for PagedFetcher.fetchAllPages. Its fields keep that call's fetcher, source URL,
 * candidate list, index, visited set and retry count between suspensions, and invokeSuspend
 * re-enters fetchAllPages with this object.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
   public final PagedFetcher owner;

   public int labelFlags;
   public Object result;

   public PagedFetcher fetcher;
   public String sourceUrl;
   public List candidates;
   public int index;
   public Set visited;
   public int retryCount;

   public ResolveContinuation(PagedFetcher owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumption before control returns to fetchAllPages.
      this.labelFlags |= Integer.MIN_VALUE;
      return PagedFetcher.fetchAllPages(owner, null, this);
   }
}
