/*
 * Continuation frame for SourceFetcher.fetch: its fields hold values kept across suspension
 * points, and resuming re-enters fetch with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class SuspendStateMachine2 extends ContinuationImpl {
   public SourceFetchResult fetchResult;
   public FetchContext fetchContext;
   public Job task;
   public Object value;
   public PendingRequest request;
   public ColorSet colors;
   public int index;
   public Object result;
   public int label;
   public final SourceFetcher owner;

   public SuspendStateMachine2(SourceFetcher owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // Arguments are passed as null, and fetch receives this frame as its continuation.
      return this.owner.fetch(null, null, null, null, null, null, this);
   }
}
