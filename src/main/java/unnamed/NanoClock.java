/*
 * Captures System.nanoTime when the class loads; elapsedNanos returns the nanoseconds since then.
 */
package unnamed;

public abstract class NanoClock {
   public static final int baseline;
   public static final long startNanos;

   static {
      baseline = 0;
      startNanos = System.nanoTime();
   }

   public static long elapsedNanos() {
      return System.nanoTime() - startNanos;
   }
}
