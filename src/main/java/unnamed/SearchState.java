package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * UI state of the online search: the scope tab, the typed text, whether a search for it is running
 * and whether one has run, the last submitted query, one SearchItem per source, a message and the
 * expanded flag. copy keeps every field whose bit is set in the mask (bit 6 belongs to no field).
 */
public final class SearchState {
   public final MediaScope selectedScope;
   public final String inputText;
   public final boolean isSearchActive;
   public final boolean hasSearched;
   public final String lastSubmittedQuery;
   public final List sourceSearches;
   public final String message;
   public final boolean isExpanded;

   public SearchState(MediaScope selectedScope, String inputText, boolean isSearchActive, boolean hasSearched, String lastSubmittedQuery, List sourceSearches, String message, boolean isExpanded) {
      this.selectedScope = selectedScope;
      this.inputText = inputText;
      this.isSearchActive = isSearchActive;
      this.hasSearched = hasSearched;
      this.lastSubmittedQuery = lastSubmittedQuery;
      this.sourceSearches = sourceSearches;
      this.message = message;
      this.isExpanded = isExpanded;
   }

   // each set bit in defaults keeps the current value of the matching field
   public static SearchState copy(SearchState state, MediaScope selectedScope, String inputText, boolean isSearchActive, boolean hasSearched, String lastSubmittedQuery, List sourceSearches, String message, boolean isExpanded, int defaults) {
      return new SearchState(
         (defaults & 1) != 0 ? state.selectedScope : selectedScope,
         (defaults & 2) != 0 ? state.inputText : inputText,
         (defaults & 4) != 0 ? state.isSearchActive : isSearchActive,
         (defaults & 8) != 0 ? state.hasSearched : hasSearched,
         (defaults & 16) != 0 ? state.lastSubmittedQuery : lastSubmittedQuery,
         (defaults & 32) != 0 ? state.sourceSearches : sourceSearches,
         (defaults & 128) != 0 ? state.message : message,
         (defaults & 256) != 0 ? state.isExpanded : isExpanded);
   }

   private Object[] values() {
      return new Object[] {selectedScope, inputText, isSearchActive, hasSearched, lastSubmittedQuery, sourceSearches, message, isExpanded};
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
      return "SearchState(selectedScope=" + selectedScope + ", inputText=" + inputText + ", isSearchActive=" + isSearchActive + ", hasSearched=" + hasSearched + ", lastSubmittedQuery=" + lastSubmittedQuery + ", sourceSearches=" + sourceSearches + ", message=" + message + ", isExpanded=" + isExpanded + ")";
   }
}
