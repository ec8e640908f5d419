/*
 * A live Set view over the keys of a SimpleArrayMap. Lookups and removals go straight to the map,
 * so changes made through either one show in the other, while add and addAll throw. equals and
 * hashCode follow the Set contract: sizes and key membership are compared, and key hash codes are
 * summed.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import androidx.collection.SimpleArrayMap;

public final class MapKeySetView implements Set {
    public final SimpleArrayMap map;
    
    public MapKeySetView(final SimpleArrayMap map) {
        this.map = map;
    }
    
    @Override
    public final boolean add(final Object o) {
        // A key alone carries no value to store, so adding through the view is unsupported.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final void clear() {
        // Clearing the view clears the whole map, values included.
        this.map.clear();
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.map.containsKey(o);
    }
    
    @Override
    public final boolean containsAll(final Collection collection) {
        return this.map.containsAllKeys(collection);
    }
    
    @Override
    public final boolean equals(final Object o) {
        final SimpleArrayMap map = this.map;
        if (this == o) {
            return true;
        }
        if (o instanceof Set) {
            final Set set = (Set)o;
            try {
                // The sets are equal when the sizes match and every element of the other set is a
                // key. A NullPointerException or ClassCastException thrown during that check
                // counts as not equal.
                if (map.size() == set.size() && map.containsAllKeys(set)) {
                    return true;
                }
            }
            catch (final NullPointerException | ClassCastException ex) {}
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final SimpleArrayMap map = this.map;
        int n = 0;
        // Sums key hashes, with null counted as 0, so the result does not depend on order and
        // matches any equal Set.
        for (int i = map.size() - 1; i >= 0; --i) {
            final Object key = map.keyAt(i);
            n += ((key == null) ? 0 : key.hashCode());
        }
        return n;
    }
    
    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }
    
    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, (byte)0);
    }
    
    @Override
    public final boolean remove(final Object o) {
        final SimpleArrayMap map = this.map;
        final int index = map.indexOfKey(o);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean removeAll(final Collection collection) {
        final SimpleArrayMap map = this.map;
        final int l = map.size();
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            map.remove(iterator.next());
        }
        // Returns true only if at least one key was removed, which is detected by a change in
        // size.
        return l != map.size();
    }
    
    @Override
    public final boolean retainAll(final Collection c) {
        final SimpleArrayMap map = this.map;
        final int l = map.size();
        // Iterates from the end so that removeAt does not shift the indices still to be visited.
        for (int i = l - 1; i >= 0; --i) {
            if (!c.contains(map.keyAt(i))) {
                map.removeAt(i);
            }
        }
        return l != map.size();
    }
    
    @Override
    public final int size() {
        return this.map.size();
    }
    
    @Override
    public final Object[] toArray(final Object[] array) {
        final SimpleArrayMap map = this.map;
        final int l = map.size();
        Object[] array2;
        // If the given array is too small, a new one of the same component type and exactly size
        // length is made. Otherwise the keys fill the given array and the slot after the last key
        // is set to null. Example: 2 keys into an array of length 4 fill slots 0 and 1, set slot 2
        // to null and leave slot 3 untouched.
        if (array.length < l) {
            array2 = (Object[])Array.newInstance(array.getClass().getComponentType(), l);
        }
        else {
            array2 = array;
        }
        for (int i = 0; i < l; ++i) {
            array2[i] = map.keyAt(i);
        }
        if (array2.length > l) {
            array2[l] = null;
        }
        return array2;
    }
    
    @Override
    public final Object[] toArray() {
        final SimpleArrayMap map = this.map;
        final int l = map.size();
        final Object[] array = new Object[l];
        for (int i = 0; i < l; ++i) {
            array[i] = map.keyAt(i);
        }
        return array;
    }
}
