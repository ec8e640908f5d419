/*
 * Carries one page of a source's results; equality and hashing cover the source key, the row list
 * and the more-pages flag.
 */
package unnamed;

import java.util.List;

/**
 * One page of a source's search results (ListItem rows) and whether a next page exists.
 */
public final class SearchPage {
   public final String sourceKey;
   public final List items;
   public final boolean hasMore;

   public SearchPage(String sourceKey, List items, boolean hasMore) {
      this.sourceKey = sourceKey;
      this.items = items;
      this.hasMore = hasMore;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SearchPage)) {
         return false;
      }
      SearchPage that = (SearchPage) other;
      // Rows compare by List.equals, so two pages match only with equal items in the same order;
      // sourceKey and items must be non-null.
      return sourceKey.equals(that.sourceKey) && items.equals(that.items) && hasMore == that.hasMore;
   }

   @Override
   public final int hashCode() {
      return (sourceKey.hashCode() * 31 + items.hashCode()) * 31 + Boolean.hashCode(hasMore);
   }
}
