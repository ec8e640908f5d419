package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * UI state of the online search: the scope tab, the typed query, whether a search for it is running
 * and whether one has run, the last submitted query (lastQuery), one SearchItem per source, a notice and the
 * expanded flag. copy keeps every field whose bit is set in the mask (bit 6 is preferOriginal, which copy always keeps: it changes only through withPreferOriginal).
 */
public final class SearchState {
   public final MediaScope tab;
   public final String query;
   public final boolean isSearchActive;
   public final boolean hasSearched;
   public final String lastQuery;
   public final List<SearchItem> sourceSearches;
   /** The last submitted query under the name the load-more dispatch (TaskDispatcher2 type 17) reads: the same value as lastQuery. */
   public final String activeQuery;
   /** The per-source results under the name the load-more dispatch reads: the same list as sourceSearches. */
   public final List<SearchItem> items;
   /** The results' sort (SearchScreenContent's sort sheet): true = relevance with the original singer first, false = each platform's order. */
   public final boolean preferOriginal;
   public final String notice;
   public final boolean isExpanded;
   /** Every song found, source by source (the items of sourceSearches in order; ContentComposer kind 10 counts them). */
   public final List results;

   public SearchState(MediaScope tab, String query, boolean isSearchActive, boolean hasSearched, String lastQuery, List sourceSearches, String notice, boolean isExpanded) {
      this.tab = tab;
      this.query = query;
      this.isSearchActive = isSearchActive;
      this.hasSearched = hasSearched;
      this.lastQuery = lastQuery;
      this.sourceSearches = sourceSearches;
      this.activeQuery = lastQuery;
      this.items = sourceSearches;
      this.preferOriginal = false;
      this.notice = notice;
      this.isExpanded = isExpanded;
      this.results = resultsOf(sourceSearches);
   }

   /** Full form: preferOriginal is the field of copy's bit 6 (64). */
   public SearchState(MediaScope tab, String query, boolean isSearchActive, boolean hasSearched, String lastQuery, List sourceSearches, boolean preferOriginal, String notice, boolean isExpanded) {
      this.tab = tab;
      this.query = query;
      this.isSearchActive = isSearchActive;
      this.hasSearched = hasSearched;
      this.lastQuery = lastQuery;
      this.sourceSearches = sourceSearches;
      this.activeQuery = lastQuery;
      this.items = sourceSearches;
      this.preferOriginal = preferOriginal;
      this.notice = notice;
      this.isExpanded = isExpanded;
      this.results = resultsOf(sourceSearches);
   }

   /** This state with the results' sort set (no copy caller passes bit 6, so copy keeps it). */
   public final SearchState withPreferOriginal(boolean preferOriginal) {
      return new SearchState(tab, query, isSearchActive, hasSearched, lastQuery, sourceSearches, preferOriginal, notice, isExpanded);
   }

   // each set bit in defaults keeps the current value of the matching field
   public static SearchState copy(SearchState state, MediaScope tab, String query, boolean isSearchActive, boolean hasSearched, String lastQuery, List sourceSearches, String notice, boolean isExpanded, int defaults) {
      return new SearchState(
         (defaults & 1) != 0 ? state.tab : tab,
         (defaults & 2) != 0 ? state.query : query,
         (defaults & 4) != 0 ? state.isSearchActive : isSearchActive,
         (defaults & 8) != 0 ? state.hasSearched : hasSearched,
         (defaults & 16) != 0 ? state.lastQuery : lastQuery,
         (defaults & 32) != 0 ? state.sourceSearches : sourceSearches,
         state.preferOriginal,
         (defaults & 128) != 0 ? state.notice : notice,
         (defaults & 256) != 0 ? state.isExpanded : isExpanded);
   }

   private Object[] values() {
      return new Object[] {tab, query, isSearchActive, hasSearched, lastQuery, sourceSearches, preferOriginal, notice, isExpanded};
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || (other instanceof SearchState && Arrays.equals(values(), ((SearchState) other).values()));
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(values());
   }

   @Override
   public final String toString() {
      return "SearchState(tab=" + tab + ", query=" + query + ", isSearchActive=" + isSearchActive + ", hasSearched=" + hasSearched + ", lastQuery=" + lastQuery + ", sourceSearches=" + sourceSearches + ", preferOriginal=" + preferOriginal + ", notice=" + notice + ", isExpanded=" + isExpanded + ")";
   }

   private static List resultsOf(List<SearchItem> sourceSearches) {
      java.util.ArrayList all = new java.util.ArrayList();
      for (SearchItem search : sourceSearches) {
         all.addAll(search.items);
      }
      return all;
   }
}
