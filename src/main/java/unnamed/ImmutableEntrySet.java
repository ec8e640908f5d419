/*
 * Guava ImmutableSet view of map entries. size reports the stored length, while iteration and
 * array copying both go through asList, whose list comes from createAsList as an
 * ImmutableEntrySetView over this set. contains looks the entry's key up in the backing map and
 * compares values, so an entry with a null value is never reported as present, and neither is a
 * non-Entry object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.UnmodifiableListIterator;

public final class ImmutableEntrySet extends ImmutableSet {
   public final transient ImmutableMap map;
   public final transient Object[] entries;
   public final transient boolean partial;
   public final transient int length;

   /**
    * partial arrives as an int, and any non-zero value sets the flag.
    */
   public ImmutableEntrySet(ImmutableMap map, Object[] entries, int partial, int length) {
      super();
      this.map = map;
      this.entries = entries;
      this.partial = partial != 0;
      this.length = length;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final boolean contains(Object object) {
      if(!(object instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)object;
         Object key = entry.getKey();
         Object value = entry.getValue();
         // Membership is decided by the map, not the entries array, so an entry counts when its
         // value equals the map's value for that key.
         if(value != null && value.equals(this.map.get(key))) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int copyIntoArray(int offset, Object[] target) {
      return this.asList().copyIntoArray(offset, target);
   }

   @Override
   public final UnmodifiableListIterator unmodifiableIterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final Iterator iterator() {
      return this.unmodifiableIterator();
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public final SessionConstants createAsList() {
      return new ImmutableEntrySetView(this);
   }
}
