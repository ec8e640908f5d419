/*
 * Collects key-value pairs in a Guava array-based builder and turns them into an immutable bimap.
 * Entries come in through putMapping, putAllFrom or the overridden put and putAll. Each of these
 * forwards to the superclass, which fills the shared entries array and size count. build then
 * hands that array and count to the bimap, and the last-wins build mode is refused.
 */
package unnamed;

import java.util.Set;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

public final class BiMapBuilder extends ImmutableCollection.ArrayBasedBuilder {
    public final ImmutableBiMap build() {
        // With nothing added, the shared empty bimap is returned and no array is wrapped.
        if (this.size == 0) {
            return ImmutableBiMap.EMPTY;
        }
        // The entries array and count are passed as they stand, so the bimap sees exactly the
        // first size slots filled by the put calls.
        Object[] entries = (Object[]) this.entries;
        int size = this.size;
        return new ImmutableBiMap(size, entries);
    }

    public final void putMapping(EntryKey key, String value) {
        super.put(key, value);
    }

    public final void putAllFrom(Set set) {
        super.putAll(set);
    }

    @Override
    public final ImmutableMap buildLastWins() {
        // Throws on every call, so callers must finish with build.
        throw new UnsupportedOperationException("Not supported for bimaps");
    }

    @Override
    public final ImmutableCollection.ArrayBasedBuilder put(Object key, Object value) {
        // Returns this builder so calls can be chained.
        super.put(key, value);
        return this;
    }

    @Override
    public final ImmutableCollection.ArrayBasedBuilder putAll(Iterable iterable) {
        super.putAll(iterable);
        return this;
    }

    public BiMapBuilder(int capacity) {
        super(capacity);
    }
}
