package unnamed;

import java.util.Set;

public final class BiMapBuilder extends ArrayBuilderBase {
    public final ArrayBiMap build() {
        // An empty builder always yields the shared EMPTY map.
        if (this.size == 0) {
            return ArrayBiMap.EMPTY;
        }
        Object[] entries = (Object[]) this.entries;
        int size = this.size;
        return new ArrayBiMap(size, entries);
    }

    public final void putMapping(EntryKey key, String value) {
        super.put(key, value);
    }

    public final void putAllFrom(Set set) {
        super.putAll(set);
    }

    @Override
    public final FrozenMap buildLastWins() {
        throw new UnsupportedOperationException("Not supported for bimaps");
    }

    @Override
    public final ArrayBuilderBase put(Object key, Object value) {
        super.put(key, value);
        return this;
    }

    @Override
    public final ArrayBuilderBase putAll(Iterable iterable) {
        super.putAll(iterable);
        return this;
    }

    public BiMapBuilder(int capacity) {
        super(capacity);
    }
}
