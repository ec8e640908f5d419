/*
 * Job whose childCancelled returns false, so a failing child does not cancel this job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class IgnoringExceptionHandler extends JobImpl {
   @Override
   public final boolean childCancelled(Throwable cause) {
      return false;
   }

   public IgnoringExceptionHandler(Job job) {
      super(job);
   }
}
