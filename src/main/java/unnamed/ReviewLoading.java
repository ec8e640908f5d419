/*
 * Review state shown while candidates are searched, with no fields and one shared instance.
 */
package unnamed;

/**
 * Candidates are being searched.
 */
public final class ReviewLoading implements ReviewState {
   public static final ReviewLoading INSTANCE = new ReviewLoading();

   /**
    * Private, so INSTANCE is the only value.
    */
   private ReviewLoading() {
   }

   @Override
   public final String toString() {
      return "ReviewLoading";
   }
}
