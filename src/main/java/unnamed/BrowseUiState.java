package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * Immutable state of the WebDAV folder browser: the current path, the entries listed there, the
 * selected paths, the loading flag and the last error.
 */
public final class BrowseUiState {
   public final String currentPath;
   public final List entries;
   public final Set selectedPaths;
   public final boolean isLoading;
   public final String error;

   public BrowseUiState(String path, List entries, Set selectedPaths, boolean isLoading, String error) {
      this.currentPath = path;
      this.entries = entries;
      this.selectedPaths = selectedPaths;
      this.isLoading = isLoading;
      this.error = error;
   }

   // each set bit in defaults replaces the matching argument with its default; the entries, the
   // loading flag and the error always start at their defaults
   public BrowseUiState(String path, Set selectedPaths, int defaults) {
      this((defaults & 1) != 0 ? "/" : path, EmptyList.INSTANCE, (defaults & 4) != 0 ? EmptySet.INSTANCE : selectedPaths, false, null);
   }

   // each set bit in defaults keeps the current value of the matching field
   public static BrowseUiState copy(BrowseUiState state, String path, List entries, Set selectedPaths, boolean isLoading, String error, int defaults) {
      return new BrowseUiState(
         (defaults & 1) != 0 ? state.currentPath : path,
         (defaults & 2) != 0 ? state.entries : entries,
         (defaults & 4) != 0 ? state.selectedPaths : selectedPaths,
         (defaults & 8) != 0 ? state.isLoading : isLoading,
         (defaults & 16) != 0 ? state.error : error);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof BrowseUiState)) {
         return false;
      }
      BrowseUiState that = (BrowseUiState) other;
      return Arrays.equals(new Object[] {currentPath, entries, selectedPaths, isLoading, error}, new Object[] {that.currentPath, that.entries, that.selectedPaths, that.isLoading, that.error});
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[] {currentPath, entries, selectedPaths, isLoading, error});
   }

   @Override
   public final String toString() {
      return "BrowseUiState(currentPath=" + currentPath + ", entries=" + entries + ", selectedPaths=" + selectedPaths + ", isLoading=" + isLoading + ", error=" + error + ")";
   }
}
