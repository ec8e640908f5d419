package unnamed;

/**
 * The chosen candidates are being written back.
 */
public final class ReviewApplying implements ReviewState {
   public static final ReviewApplying INSTANCE = new ReviewApplying();

   private ReviewApplying() {
   }

   @Override
   public final String toString() {
      return "ReviewApplying";
   }
}
