/*
 * Set view whose behaviour depends on the type byte. With type 0, size reads NodeMap.count and
 * iteration uses NodeMapIterator, while contains, remove, add and clear use AbstractSet's
 * defaults. With type 1 it is a live entry set, and every membership change goes straight to the
 * ComparableMap. Changes made through the view show up in the map at once.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// type 0 views a NodeMap; type 1 is the entry set of a ComparableMap
public class MapView extends AbstractSet {
    public final Map backingMap;
    public final byte type;

    public MapView(Map map, byte type) {
        super();
        this.type = type;
        this.backingMap = map;
    }

    @Override
    public final int size() {
        switch (type) {
            case 0: {
                // The stored count is read directly, so it must stay in step with what
                // NodeMapIterator yields.
                return ((NodeMap) backingMap).count;
            }
            default:
                return ((ComparableMap) backingMap).size();
        }
    }

    @Override
    public void clear() {
        switch (type) {
            case 1: {
                ((ComparableMap) backingMap).clear();
                return;
            }
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        // An entry counts as present when the map's value for its key equals the entry's value,
        // with null compared null-safely. A key mapped to a different value is not contained.
        switch (type) {
            case 1: {
                Map.Entry pair = (Map.Entry) obj;
                Object val = ((ComparableMap) backingMap).get(pair.getKey());
                Object v2 = pair.getValue();
                return val == v2 || (val != null && val.equals(v2));
            }
            // For type 0, AbstractCollection.contains walks the iterator and compares each element
            // with equals, so the check is linear in the size.
            default:
                return super.contains(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (type) {
            case 0: {
                return new NodeMapIterator((NodeMap) backingMap);
            }
            default:
                return new MapEntryIterator((ComparableMap) backingMap);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (type) {
            case 1: {
                Map.Entry pair = (Map.Entry) obj;
                // The membership check comes first, so removal happens only when both the key and
                // the value match. An entry with a stale value leaves the map unchanged.
                if (contains(pair)) {
                    ((ComparableMap) backingMap).remove(pair.getKey());
                    return true;
                }
                return false;
            }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean add(Object obj) {
        switch (type) {
            case 1: {
                Map.Entry pair = (Map.Entry) obj;
                // Insertion happens only when the exact pair is absent. Keys must be Comparable,
                // or the cast throws ClassCastException.
                if (!contains(pair)) {
                    ((ComparableMap) backingMap).insert((Comparable) pair.getKey(), pair.getValue());
                    return true;
                }
                return false;
            }
            default:
                return super.add(obj);
        }
    }
}
