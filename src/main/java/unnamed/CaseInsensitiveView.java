/*
 * A set view over a CaseInsensitiveStringMap that shows either its entries (kind 0) or its keys
 * (any other kind). Size, lookup, iteration and removal all go through the shared map, so changes
 * through the view reach the map and the other way round. Adding through the view is refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractMutableSet;

public final class CaseInsensitiveView extends AbstractMutableSet {
    public final byte kind;
    public final CaseInsensitiveStringMap map;

    public CaseInsensitiveView(CaseInsensitiveStringMap map, byte kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // Both views have exactly as many elements as the map has entries, so each kind returns
        // the map's count.
        byte kind = this.kind;
        CaseInsensitiveStringMap map = this.map;
        switch (kind) {
            case 0:
                return map.count;
            default:
                return map.count;
        }
    }

    @Override
    public final boolean add(Object object) {
        // The cast and getClass call run first, so a wrong element type throws ClassCastException
        // and a null throws NullPointerException before the UnsupportedOperationException is
        // reached.
        switch (this.kind) {
            case 0:
                {
                    ((Map.Entry) object).getClass();
                    throw new UnsupportedOperationException("CaseInsensitiveMap.entries does not support add");
                }
            default:
                {
                    ((String) object).getClass();
                    throw new UnsupportedOperationException("CaseInsensitiveMap.keys does not support add");
                }
        }
    }

    @Override
    public final boolean contains(Object object) {
        byte kind = this.kind;
        boolean found = false;
        switch (kind) {
            case 0:
                // The entry view only accepts Map.Entry objects. It then falls back to the
                // inherited contains, which walks the iterator comparing entries with equals; any
                // other object gives false.
                return TypeChecks.isMapEntry(object) ? super.contains((Map.Entry) object) : found;
            default:
                if (object instanceof String) {
                    String key = (String) object;
                    // Key lookup goes straight to the map instead of scanning, and only String
                    // arguments are checked.
                    found = this.map.containsKey(key);
                }
                return found;
        }
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        CaseInsensitiveStringMap map = this.map;
        switch (kind) {
            case 0:
                // The iterator kind mirrors the view kind: 0 walks entries and 1 walks keys, both
                // over the same map.
                return new CaseInsensitiveIterator(map, (byte) 0);
            default:
                return new CaseInsensitiveIterator(map, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object object) {
        byte kind = this.kind;
        boolean removed = false;
        switch (kind) {
            case 0:
                // Entry removal uses the inherited remove, which finds a matching entry through
                // the iterator. Key removal reports true only when the map returned a non-null
                // previous value.
                return TypeChecks.isMapEntry(object) ? super.remove((Map.Entry) object) : removed;
            default:
                if (object instanceof String) {
                    String key = (String) object;
                    if (this.map.remove(key) != null) {
                        removed = true;
                    }
                }
                return removed;
        }
    }
}
