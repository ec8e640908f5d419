/*
 * Holds one progress snapshot of matching as a value: equality, hash and text all come from
 * completed, total and detail, so two snapshots with equal fields compare equal.
 */
package unnamed;

/**
 * Matching is running: completed of total songs are done, detail says what happens now.
 */
public final class StageProgress implements ScrapeStage {
   public final int completed;
   public final int total;
   public final String detail;

   public StageProgress(int completed, int total, String detail) {
      this.completed = completed;
      this.total = total;
      this.detail = detail;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof StageProgress)) {
         return false;
      }
      StageProgress that = (StageProgress) other;
      // detail may be null; Objects.equals treats two nulls as equal.
      return completed == that.completed && total == that.total && java.util.Objects.equals(detail, that.detail);
   }

   @Override
   public final int hashCode() {
      // A null detail hashes to 0; for example, completed 1, total 2 and a null detail give (31 +
      // 2) * 31 = 1023.
      return (Integer.hashCode(completed) * 31 + Integer.hashCode(total)) * 31 + (detail == null ? 0 : detail.hashCode());
   }

   @Override
   public final String toString() {
      return "StageProgress(completed=" + completed + ", total=" + total + ", detail=" + detail + ")";
   }
}
