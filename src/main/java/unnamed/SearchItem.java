package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * Search results of one source: its key and label, the items found so far, the loading flag, the
 * error message, whether more pages exist, the last loaded page and the loading-more flag.
 */
public final class SearchItem {
   public final String key;
   public final String label;
   public final List items;
   public final boolean isLoading;
   public final String error;
   public final boolean hasMore;
   public final int page;
   public final boolean loadingMore;
   /** isLoading under the name the load-more dispatch (TaskDispatcher2 type 17) reads. */
   public final boolean loading;
   /** Every page of this source is loaded: a page has come back and it said there are no more. */
   public final boolean exhausted;

   public SearchItem(String key, String label, List items, boolean isLoading, String error, boolean hasMore, int page, boolean loadingMore) {
      this.key = key;
      this.label = label;
      this.items = items;
      this.isLoading = isLoading;
      this.error = error;
      this.hasMore = hasMore;
      this.page = page;
      this.loadingMore = loadingMore;
      this.loading = isLoading;
      this.exhausted = page > 0 && !hasMore;
   }

   // each set bit in defaults replaces the matching field with its default (the callers give only
   // the key and the label)
   public SearchItem(String key, int defaults, String label) {
      this(key, label, EmptyList.INSTANCE, false, null, false, 0, false);
   }

   // each set bit in defaults keeps the current value of the matching field; loadingMore (bit 7)
   // has no parameter: a clear bit resets it to false
   public static SearchItem copy(SearchItem item, List items, boolean isLoading, String error, boolean hasMore, int page, int defaults) {
      return new SearchItem(
         (defaults & 1) != 0 ? item.key : null,
         (defaults & 2) != 0 ? item.label : null,
         (defaults & 4) != 0 ? item.items : items,
         (defaults & 8) != 0 ? item.isLoading : isLoading,
         (defaults & 16) != 0 ? item.error : error,
         (defaults & 32) != 0 ? item.hasMore : hasMore,
         (defaults & 64) != 0 ? item.page : page,
         (defaults & 128) != 0 ? item.loadingMore : false);
   }

   private Object[] values() {
      return new Object[] {key, label, items, isLoading, error, hasMore, page, loadingMore};
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || (other instanceof SearchItem && Arrays.equals(values(), ((SearchItem) other).values()));
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(values());
   }

   @Override
   public final String toString() {
      return "SearchItem(key=" + key + ", label=" + label + ", items=" + items.size() + ", isLoading=" + isLoading + ", error=" + error + ", hasMore=" + hasMore + ", page=" + page + ", loadingMore=" + loadingMore + ")";
   }
}
