/*
 * Exposes a list of media items plus an optional trailing item as a media3 timeline in which each
 * entry is both one window and one period at the same index. getItem resolves an index to a list
 * element or, at index == items.size(), to the trailing item, and counts, uid lookups and window
 * and period filling all go through it. insertItems returns a new instance built from this one's
 * items and leaves this one unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import androidx.media3.common.Timeline;
import com.google.common.collect.ImmutableList;
import kotlin.collections.EmptyList;

public final class ConcatenatedTimeline extends hm6 {
   /**
    * Shared instance with no items and no trailing item, reporting zero windows and periods.
    */
   public static final ConcatenatedTimeline EMPTY;
   public final ImmutableList items;
   public final v65 trailingItem;

   static {
      EmptyList ignored = EmptyList.INSTANCE;
      EMPTY = new ConcatenatedTimeline(ImmutableList.of(), null);
   }

   public ConcatenatedTimeline(ImmutableList items, v65 trailingItem) {
      this.items = items;
      this.trailingItem = trailingItem;
   }

   @Override
   public final int b(Object uid) {
      // Returns -1 both for a uid that is not a String and when no entry's c matches; the scan is
      // linear and also covers the trailing entry.
      byte found = -1;
      if (!(uid instanceof String)) {
         return -1;
      } else {
         int count = this.o();

         for(int index = 0; index < count; ++index) {
            if (this.getItem(index).c.equals(uid)) {
               return index;
            }
         }

         return found;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConcatenatedTimeline)) {
         return false;
      } else {
         ConcatenatedTimeline timeline = (ConcatenatedTimeline)other;
         return Objects.equals(this.items, timeline.items) && Objects.equals(this.trailingItem, timeline.trailingItem);
      }
   }

   @Override
   public final Timeline.Period f(int index, Timeline.Period period, boolean setIds) {
      v65 item = this.getItem(index);
      // The period's id and uid are filled only when setIds is true; its duration is item.d passed
      // through vu6.G, its position in the window is 0, and it belongs to the window with the same
      // index.
      period.set(setIds ? Long.valueOf(item.b) : null, setIds ? item.c : null, index, vu6.G(item.d), 0L, b5.f, false);
      return period;
   }

   @Override
   public final int h() {
      return this.o();
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.items, this.trailingItem);
   }

   @Override
   public final Object l(int index) {
      return this.getItem(index).c;
   }

   @Override
   public final Timeline.Window m(int index, Timeline.Window window, long offset) {
      v65 item = this.getItem(index);
      // The window is seekable and not dynamic, has default position 0, takes its duration from
      // item.d through vu6.G, and spans only the period of the same index; the offset argument is
      // not read.
      window.set(item.c, item.a, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, true, false, null, 0L, vu6.G(item.d), index, index, 0L);
      return window;
   }

   @Override
   public final int o() {
      // Example: three list items plus a trailing item give 4; without the trailing item, 3.
      return this.items.size() + (this.trailingItem == null ? 0 : 1);
   }

   /**
    * New items are placed before the entry currently at index, so index must lie in
    * 0..items.size() or subList throws; each gets id -1 and a fresh random UUID as its uid.
    * Example: items [A, B], index 1 and list [X] give [A, X, B].
    */
   public final ConcatenatedTimeline insertItems(int index, List list) {
      ImmutableList.Builder builder = com.google.common.collect.ImmutableList.builderWithExpectedSize(4);
      ImmutableList items = this.items;
      int position = 0;
      builder.addAll(items.subList(0, index));
      for (; position < list.size(); position++) {
         builder.add(new v65((dk3) list.get(position), -1L, UUID.randomUUID().toString(), -9223372036854775807L));
      }
      builder.addAll(items.subList(index, items.size()));
      return new ConcatenatedTimeline(builder.build(), this.trailingItem);
   }

   public final long getItemId(int index) {
      ImmutableList items = this.items;
      // Returns the stored id for a list item, -2 for the trailing item's position and -1 for any
      // other index, so it never throws for an out-of-range index.
      if (index >= 0 && index < items.size()) {
         return ((v65) items.get(index)).b;
      }
      if (index == items.size() && this.trailingItem != null) {
         return -2L;
      }
      return -1L;
   }

   public final v65 getItem(int index) {
      ImmutableList items = this.items;
      // The trailing item is reached only at index == items.size(); when it is absent, that index
      // falls through to items.get and throws IndexOutOfBoundsException.
      if (index == items.size()) {
         v65 trailing = this.trailingItem;
         if (trailing != null) {
            return trailing;
         }
      }
      return (v65) items.get(index);
   }
}
