/*
 * A scrape stage that carries one count; equality and the hash code depend on that count alone.
 */
package unnamed;

/**
 * The chosen changes of count songs are being written.
 */
public final class StageWriting implements ScrapeStage {
   public final int count;

   public StageWriting(int count) {
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity is checked first, and any object of another class, or null, is never equal.
      return this == other || (other instanceof StageWriting && count == ((StageWriting) other).count);
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(count);
   }

   @Override
   public final String toString() {
      return "StageWriting(count=" + count + ")";
   }
}
