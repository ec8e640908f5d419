package unnamed;

public final class IgnoringExceptionHandler extends ChildJob {
   @Override
   public final boolean handles(Throwable cause) {
      // Returning false for every cause means this job never claims a failure.
      return false;
   }

   public IgnoringExceptionHandler(CancellableJob job) {
      super(job);
   }
}
