package unnamed;

/**
 * flag only picks a switch branch. The job runs exactly once per run() for any value, including
 * values above 3.
 */
public final class DispatchRunnable implements Runnable {
   public final byte flag;
   public final ClickCallback job;

   public DispatchRunnable(ClickCallback job, byte flag) {
      this.flag = flag;
      this.job = job;
   }

   // every variant runs the same callback
   @Override
   public final void run() {
      byte flag = this.flag;
      ClickCallback job = this.job;
      switch(flag) {
      case 0:
         job.execute();
         break;
      case 1:
         job.execute();
         break;
      case 2:
         job.execute();
         break;
      case 3:
         job.execute();
         break;
      default:
         job.execute();
      }

   }
}
