/*
 * Immutable pair of a long time value and an int count.
 */
package unnamed;

public final class TimedCount {
   public final long time;
   public final int count;

   public TimedCount(long time, int count) {
      this.time = time;
      this.count = count;
   }
}
