/*
 * Predicate that tests whether an input refers to the same song scan item as the captured item,
 * reading the input in one of two shapes chosen by id.
 */
package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

public final class TypeMatcher implements Function1 {
   public final byte id;
   public final SongScanItem item;

   public TypeMatcher(SongScanItem item, byte id) {
      this.id = id;
      this.item = item;
   }

   @Override
   public final Object invoke(Object value) {
      byte id = this.id;
      SongScanItem item = this.item;
      boolean matches;
      // Id 0 expects a DownloadItem and uses its song's scan item; any other id expects an
      // IndexedValue holding a SongScanItem, so a mismatched input throws ClassCastException.
      switch (id) {
         case 0:
            matches = SongScanItems.isSame(((DownloadItem) value).song.scanItem(), item);
            break;
         default:
            IndexedValue element = (IndexedValue) value;
            element.getClass();
            matches = SongScanItems.isSame((SongScanItem) element.getValue(), item);
            break;
      }

      return matches;
   }
}
