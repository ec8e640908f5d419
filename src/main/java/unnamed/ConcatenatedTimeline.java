package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Timeline of items plus an optional trailing item that takes the index right after the last item.
 */
public final class ConcatenatedTimeline extends hm6 {
   public static final ConcatenatedTimeline EMPTY;
   public final uf2 items;
   public final v65 trailingItem;

   static {
      rf2 ignored = uf2.k;
      // EMPTY holds ob5.n as items and no trailing item.
      EMPTY = new ConcatenatedTimeline(ob5.n, null);
   }

   public ConcatenatedTimeline(uf2 items, v65 trailingItem) {
      this.items = items;
      this.trailingItem = trailingItem;
   }

   /**
    * Linear search over item uids, trailing item included. A non-string uid or no match gives -1.
    */
   @Override
   public final int b(Object uid) {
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
   public final em6 f(int index, em6 period, boolean setIds) {
      v65 item = this.getItem(index);
      // Ids are filled only when setIds is true. The duration comes from item.d through vu6.G.
      period.i(setIds ? Long.valueOf(item.b) : null, setIds ? item.c : null, index, vu6.G(item.d), 0L, b5.f, false);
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
   public final gm6 m(int index, gm6 window, long offset) {
      v65 item = this.getItem(index);
      // Three time fields get -9223372036854775807, which is Long.MIN_VALUE + 1.
      window.b(item.c, item.a, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, true, false, null, 0L, vu6.G(item.d), index, index, 0L);
      return window;
   }

   @Override
   public final int o() {
      // e.g. 3 items plus a trailing item give a count of 4.
      return this.items.size() + (this.trailingItem == null ? 0 : 1);
   }

   /**
    * New items go in at index with id -1 and a fresh random UUID string as uid. index must lie in
    * 0..size of items or subList throws. The trailing item stays last.
    */
   public final ConcatenatedTimeline insertItems(int index, List list) {
      qf2 builder = new qf2(4);
      uf2 items = this.items;
      int position = 0;
      builder.d(items.subList(0, index));
      for (; position < list.size(); position++) {
         builder.c(new v65((dk3) list.get(position), -1L, UUID.randomUUID().toString(), -9223372036854775807L));
      }
      builder.d(items.subList(index, items.size()));
      return new ConcatenatedTimeline(builder.f(), this.trailingItem);
   }

   public final long getItemId(int index) {
      uf2 items = this.items;
      if (index >= 0 && index < items.size()) {
         return ((v65) items.get(index)).b;
      }
      // Index equal to the item count gives -2 for the trailing item. Any other out-of-range index
      // gives -1.
      if (index == items.size() && this.trailingItem != null) {
         return -2L;
      }
      return -1L;
   }

   public final v65 getItem(int index) {
      uf2 items = this.items;
      // Index equal to the item count with no trailing item falls through to items.get, which
      // throws.
      if (index == items.size()) {
         v65 trailing = this.trailingItem;
         if (trailing != null) {
            return trailing;
         }
      }
      return (v65) items.get(index);
   }
}
