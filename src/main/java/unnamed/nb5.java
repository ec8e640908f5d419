/*
 * Immutable hash map that keeps its entries in one flat array and finds them through a hash table
 * built over it. The size-and-array constructor builds a key table from offset 0 and a value table
 * from offset 1. It then wraps the value table in a second instance that shares the array and
 * points back to this one. Each instance therefore serves as the other's reverse. The empty
 * instance is its own reverse.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class nb5 extends jf2 {
    public static final nb5 EMPTY = new nb5();
    public final transient Object keyTable;
    public final transient Object[] table;
    public final transient int size;
    public final transient boolean isTrimmed;
    public final transient nb5 reversed;

    /**
     * Empty map: no hash table, zero size, offset 0, and its own reverse.
     */
    public nb5() {
        this.keyTable = null;
        this.table = new Object[0];
        this.isTrimmed = false;
        this.size = 0;
        this.reversed = this;
    }

    /**
     * Used only for the reverse instance. It reads entries from offset 1 over the shared array.
     */
    public nb5(
            Object keyTable, Object[] table, int size, nb5 reversed) {
        this.keyTable = keyTable;
        this.table = table;
        this.isTrimmed = true;
        this.size = size;
        this.reversed = reversed;
    }

    public nb5(int size, Object[] table) {
        this.table = table;
        this.size = size;
        this.isTrimmed = false;
        // Below two entries no hash table is built and lookups get size 0. Otherwise gg2.i(size)
        // picks the table size.
        int tableSize = size < 2 ? 0 : gg2.i(size);
        Object keyTable = HashTableSupport.buildTable(table, size, tableSize, 0);
        // a conflict comes back as an array holding the error at index 2
        if (keyTable instanceof Object[]) {
            throw ((ImmutableMapException) ((Object[]) keyTable)[2]).toException();
        }
        this.keyTable = keyTable;
        // The value table is built the same way, and a conflict among values fails the same way.
        Object valueTable = HashTableSupport.buildTable(table, size, tableSize, 1);
        if (valueTable instanceof Object[]) {
            throw ((ImmutableMapException) ((Object[]) valueTable)[2]).toException();
        }
        this.reversed =
                new nb5(
                        valueTable, table, size, this);
    }

    @Override
    public final ImmutableEntrySet b() {
        // The offset flag makes the reverse instance walk the array with keys and values swapped.
        return new ImmutableEntrySet(this, table, isTrimmed ? 1 : 0, size);

    }

    @Override
    public final ImmutableSet c() {
        final KeySetView keySetView = new KeySetView(table, isTrimmed ? 1 : 0, size);
        return new ImmutableSet(this, keySetView);
    }

    @Override
    public final Object get(Object key) {
        // Hashes key into the table built for this instance's offset, so on the reverse instance
        // values act as keys.
        final Object o = HashTableSupport.lookup(keyTable, table, size, isTrimmed ? 1 : 0, key);
        return (o == null) ? null : o;
    }

    @Override
    public final int size() {
        return size;
    }

}
