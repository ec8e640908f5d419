/*
 * Read-through map view: keys, size and membership come straight from the backing map, while every
 * value read passes through the EntryTransformer together with its key. Removal and clearing write
 * through to the backing map.
 */
package unnamed;

import com.google.common.collect.Maps.EntryTransformer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class TransformingMap extends AbstractMap {
    public final Map backing;
    public final EntryTransformer transformer;

    public TransformingMap(Map map, EntryTransformer transformer) {
        // null check
        map.getClass();
        this.backing = map;
        this.transformer = transformer;
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.backing.containsKey(key);
    }

    @Override
    public final Set entrySet() {
        return new EntrySetView(this, (byte) 1);
    }

    @Override
    public final Object get(Object key) {
        Object value = this.backing.get(key);
        // containsKey tells a key mapped to null, which is still transformed, apart from an absent
        // key, which yields null.
        if (value != null || this.backing.containsKey(key)) {
            return this.transformer.transformEntry(key, value);
        }
        return null;
    }

    @Override
    public final Set keySet() {
        return this.backing.keySet();
    }

    @Override
    public final Object remove(Object key) {
        // The raw removed value is transformed before it is returned; an absent key returns null
        // and leaves the map unchanged.
        if (this.backing.containsKey(key)) {
            return this.transformer.transformEntry(key, this.backing.remove(key));
        }
        return null;
    }

    @Override
    public final int size() {
        return this.backing.size();
    }

    @Override
    public final Collection values() {
        return new ValuesView(this);
    }
}
