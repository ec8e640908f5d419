package unnamed;

/**
 * State of the per-song review: ReviewLoading, a selection of candidates, ReviewMessage (nothing
 * to choose), ReviewApplying or ReviewApplied.
 */
public interface ReviewState {
}
