package unnamed;

/**
 * No candidate search of the review is running.
 */
public final class CandidatesIdle {
   public static final CandidatesIdle INSTANCE = new CandidatesIdle();

   private CandidatesIdle() {
   }

   @Override
   public final String toString() {
      return "CandidatesIdle";
   }
}
