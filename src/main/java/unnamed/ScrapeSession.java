package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;

/**
 * The matched preview of a scrape run: one PreviewCandidate per song with a match, and the ids of
 * the songs still waiting to be matched. Also the stage shown while the user picks changes.
 */
public final class ScrapeSession implements ScrapeStage {
   public final List candidates;
   public final List pendingIds;
   /** candidates and pendingIds under the names ComposeBlockLambda case 14 reads. */
   public final List entries;
   public final List ids;
   /** pendingIds under the name TaskRunnable case 0 reads. */
   public final List extraIds;

   public ScrapeSession(List candidates, List pendingIds) {
      Objects.requireNonNull(candidates);
      Objects.requireNonNull(pendingIds);
      this.candidates = candidates;
      this.pendingIds = pendingIds;
      this.entries = candidates;
      this.ids = pendingIds;
      this.extraIds = pendingIds;
   }

   public ScrapeSession() {
      this(EmptyList.INSTANCE, EmptyList.INSTANCE);
   }

   // A session with the candidates replaced and the pending ids kept.
   public static ScrapeSession copy(ScrapeSession session, List candidates) {
      return new ScrapeSession(candidates, session.pendingIds);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ScrapeSession)) {
         return false;
      }
      ScrapeSession that = (ScrapeSession) other;
      return candidates.equals(that.candidates) && pendingIds.equals(that.pendingIds);
   }

   @Override
   public final int hashCode() {
      return candidates.hashCode() * 31 + pendingIds.hashCode();
   }

   @Override
   public final String toString() {
      return "ScrapeSession(candidates=" + candidates + ", pendingIds=" + pendingIds + ")";
   }
}
