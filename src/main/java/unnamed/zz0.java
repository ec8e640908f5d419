/*
 * Pairs keys in list a with float positions in array b by index, and answers lookups by position
 * or by key. The constructor reports a size mismatch through ConsistencyCheck.fail with both
 * listings in the message, then stores the position count in c. Method a returns the key nearest a
 * position, b the nearest one in a direction, and c the position of a key, or NaN when the key is
 * absent. Equality, hashing and toString use all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class zz0 {
   public final List a;
   public final float[] b;
   public final int c;

   public zz0(List a, float[] b) {
      this.a = a;
      this.b = b;
      // The positions are boxed into a list only so the failure message prints them readably.
      if (a.size() != b.length) {
         int length = b.length;
         List values;
         if (length != 0) {
            if (length != 1) {
               ArrayList list = new ArrayList(b.length);
               values = list;

               for(int i = 0; i < b.length; ++i) {
                  list.add(b[i]);
               }
            } else {
               values = ListUtils.singletonOf(b[0]);
            }
         } else {
            values = EmptyList.INSTANCE;
         }

         ConsistencyCheck.fail("DraggableAnchors were constructed with inconsistent key-value sizes. Keys: " + a + " | Anchors: " + values);
      }

      // Taken from b, not a, so c matches the position count even when the sizes differ.
      this.c = this.b.length;
   }

   public final Object a(float position) {
      float[] positions = this.b;
      float minDistance = Float.POSITIVE_INFINITY;
      int closestIndex = -1;
      int index = 0;

      for(float anchor : positions) {
         int next = index + 1;
         float distance = Math.abs(position - anchor);
         // The non-strict comparison lets a later anchor win ties: positions {0, 10} and position
         // 5 return the key at index 1.
         if (distance <= minDistance) {
            closestIndex = index;
            minDistance = distance;
         }

         index = next;
      }

      // Reached only when b is empty or the position is NaN, since a NaN distance never passes the
      // comparison.
      if (closestIndex == -1) {
         return null;
      }

      return this.a.get(closestIndex);
   }

   public final Object b(float position, boolean forward) {
      float[] positions = this.b;
      int closestIndex = -1;
      float minDistance = Float.POSITIVE_INFINITY;
      int index = 0;

      for(float anchor : positions) {
         int next = index + 1;
         float distance;
         if (forward) {
            distance = anchor - position;
         } else {
            distance = position - anchor;
         }

         // Anchors behind the position in the requested direction are ignored.
         if (distance < 0.0F) {
            // Example: positions {0, 10, 20} and position 12 forward give distances infinity,
            // infinity and 8, so index 2 wins; if every anchor is behind, all distances tie at
            // infinity and the last key is returned.
            distance = Float.POSITIVE_INFINITY;
         }

         if (distance <= minDistance) {
            closestIndex = index;
            minDistance = distance;
         }

         index = next;
      }

      if (closestIndex == -1) {
         return null;
      }

      return this.a.get(closestIndex);
   }

   public final float c(Object key) {
      // indexOf uses equals and finds the first match, so duplicate keys resolve to the earliest
      // position.
      int index = this.a.indexOf(key);
      if (index >= 0) {
         float[] positions = this.b;
         if (index < positions.length) {
            return positions[index];
         }
      }

      return Float.NaN;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof zz0) {
            zz0 anchors = (zz0)other;
            if (this.a.equals(anchors.a) && Arrays.equals(this.b, anchors.b) && this.c == anchors.c) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return (Arrays.hashCode(this.b) + this.a.hashCode() * 31) * 31 + this.c;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DraggableAnchors(anchors={");

      for(int i = 0; i < this.c; ++i) {
         // getOrNull prints null for a key when b is longer than a, instead of throwing.
         Object key = CollectionsKt.getOrNull(this.a, i);
         float position;
         if (i >= 0) {
            float[] positions = this.b;
            if (i < positions.length) {
               position = positions[i];
            } else {
               position = Float.NaN;
            }
         } else {
            position = Float.NaN;
         }

         builder.append(key + "=" + position);
         // A separator follows every entry but the last.
         if (i < this.c - 1) {
            builder.append(", ");
         }
      }

      return builder.append("})").toString();
   }
}
