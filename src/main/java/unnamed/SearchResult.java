package unnamed;

/**
 * Outcome of searching one source: SuccessState with a page of items or ErrorState.
 */
public interface SearchResult {
   String sourceKey();
}
