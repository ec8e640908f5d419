/*
 * Wraps one SearchPage as a SearchResult, and takes its source key, equality and hash from that
 * page.
 */
package unnamed;

/**
 * A source answered with a page of results.
 */
public final class SuccessState implements SearchResult {
   public final SearchPage page;

   public SuccessState(SearchPage page) {
      this.page = page;
   }

   @Override
   public final String sourceKey() {
      return page.sourceKey;
   }

   @Override
   public final boolean equals(Object other) {
      // Two states are equal when their pages are equal, which keeps equals consistent with
      // hashCode.
      return this == other || (other instanceof SuccessState && page.equals(((SuccessState) other).page));
   }

   @Override
   public final int hashCode() {
      return page.hashCode();
   }
}
