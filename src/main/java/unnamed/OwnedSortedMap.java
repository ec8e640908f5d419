/*
 * SortedMap that forwards ordering queries to a wrapped delegate, held in the superclass field l,
 * and keeps the owner attached to everything it hands out. Range views wrap the delegate's own
 * views in new OwnedSortedMap objects with the same owner. The key set is an l1 built over the
 * delegate on first use and reused afterwards.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class OwnedSortedMap extends f1 implements SortedMap {
    public final rv3 owner;
    public SortedSet keySetCache;

    public SortedMap getDelegate() {
        return (SortedMap) this.l;
    }

    public OwnedSortedMap(final rv3 owner, final SortedMap sortedMap) {
        super(owner, sortedMap);
        this.owner = owner;
    }

    @Override
    public final Comparator comparator() {
        return this.getDelegate().comparator();
    }

    @Override
    public final Object firstKey() {
        return this.getDelegate().firstKey();
    }

    @Override
    public SortedMap headMap(final Object o) {
        // Under the SortedMap contract the delegate's view is backed by the delegate, so changes
        // made through the new map reach this one. The new map starts with its own empty key-set
        // cache.
        return new OwnedSortedMap(this.owner, this.getDelegate().headMap(o));
    }

    @Override
    public Set keySet() {
        return this.getCachedKeySet();
    }

    public SortedSet createKeySet() {
        return new l1(this.owner, this.getDelegate());
    }

    public SortedSet getCachedKeySet() {
        SortedSet keySetCache;
        if ((keySetCache = this.keySetCache) == null) {
            keySetCache = this.createKeySet();
            this.keySetCache = keySetCache;
        }
        return keySetCache;
    }

    @Override
    public final Object lastKey() {
        return this.getDelegate().lastKey();
    }

    @Override
    public SortedMap subMap(final Object o, final Object o2) {
        return new OwnedSortedMap(this.owner, this.getDelegate().subMap(o, o2));
    }

    @Override
    public SortedMap tailMap(final Object o) {
        return new OwnedSortedMap(this.owner, this.getDelegate().tailMap(o));
    }
}
