package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * flag only picks a switch branch. The job runs exactly once per run() for any value, including
 * values above 3.
 */
public final class DispatchRunnable implements Runnable {
   public final byte flag;
   public final Function0 job;

   public DispatchRunnable(Function0 job, byte flag) {
      this.flag = flag;
      this.job = job;
   }

   // every variant runs the same callback
   @Override
   public final void run() {
      byte flag = this.flag;
      Function0 job = this.job;
      switch(flag) {
      case 0:
         job.invoke();
         break;
      // flags 1-3 (library Runnable lambdas, the same body): moved verbatim to DispatchRunnableLibraryCases.
      default:
         job.invoke();
      }

   }
}
