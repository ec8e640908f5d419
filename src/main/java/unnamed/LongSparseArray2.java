/*
 * Sorted map from long keys to objects, held in two parallel arrays and searched by binary search.
 * Deletion only writes the BundleCopier.DELETED tombstone and sets hasGarbage. size, keyAt,
 * valueAt and toString compact the arrays first, as does put when the arrays are full, sliding
 * live entries left so that indices count only live entries. put reuses a tombstoned slot at the
 * insertion point; otherwise it shifts the tail right and grows the arrays along sizes of 2^n - 12
 * bytes.
 */
package unnamed;

import java.util.Arrays;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;

public final class LongSparseArray2 implements Cloneable {
    /**
     * Set when at least one slot holds the tombstone; cleared by each compaction.
     */
    public boolean hasGarbage;
    /**
     * Count of used slots, with tombstones included until the next compaction.
     */
    public int size;
    public long[] keys;
    public Object[] values;

    public LongSparseArray2() {
        this(10);
    }

    public LongSparseArray2(int capacity) {
        if (capacity == 0) {
            this.keys = LegacyPlatformTextInputServiceAdapter.EMPTY_LONGS;
            this.values = LegacyPlatformTextInputServiceAdapter.EMPTY_OBJECTS;
        } else {
            // Eight bytes per slot: capacity 10 gives 80, and the first candidate that fits is 116
            // (2^7 - 12), so both arrays get 116 / 8 = 14 slots.
            int want = capacity * 8;
            // Подбор ёмкости: ближайшее значение вида 2^n - 12 байт
            for (int c = 4; c < 32; c++) {
                int candidate = (1 << c) - 12;
                if (want <= candidate) { want = candidate; break; }
            }
            want = want / 8;
            this.keys = new long[want];
            this.values = new Object[want];
        }
    }

    public final void delete(long key) {
        // The search covers only the first size slots, where keys stay sorted; a tombstoned slot
        // keeps its key, so it is still found here.
        int idx = LegacyPlatformTextInputServiceAdapter.binarySearch(keys, size, key);
        // Deleting a missing key or an already deleted one changes nothing.
        if (idx >= 0 && values[idx] != BundleCopier.DELETED) {
            values[idx] = BundleCopier.DELETED;
            hasGarbage = true;
        }
    }

    public final int size() {
        if (hasGarbage) {
            // Операция сжатия массива (удаление удалённых слотов)
            final long[] ks = this.keys;
            final Object[] vs = this.values;
            final int origLen = size;
            int writeIdx = 0;
            for (int readIdx = 0; readIdx < origLen; readIdx++) {
                Object v = vs[readIdx];
                if (v != BundleCopier.DELETED) {
                    // Entries are moved only once a gap has opened; the vacated value slot is
                    // nulled so the array keeps no stale reference.
                    if (readIdx != writeIdx) { ks[writeIdx] = ks[readIdx]; vs[writeIdx] = v; vs[readIdx] = null; }
                    writeIdx++;
                }
            }
            hasGarbage = false;
            size = writeIdx;
        }
        return size;
    }

    public final Object valueAt(int index) {
        if (index >= 0 && index < size) {
            // Компактирующий обход массива перед доступом
            if (hasGarbage) {
                final long[] ks = this.keys;
                final Object[] vs = this.values;
                final int origLen = size;
                int writeIdx = 0;
                for (int readIdx = 0; readIdx < origLen; readIdx++) {
                    Object v = vs[readIdx];
                    if (v != BundleCopier.DELETED) {
                        if (readIdx != writeIdx) { ks[writeIdx] = ks[readIdx]; vs[writeIdx] = v; vs[readIdx] = null; }
                        writeIdx++;
                    }
                }
                hasGarbage = false;
                size = writeIdx;
            }
            // This read happens after compaction, so index counts live entries only.
            return this.values[index];
        }
        DispatchHolder.throwIllegalArgument(StringConcat.withInt("Expected index to be within 0..size()-1, but was ", index));
        return null;
    }

    public final long keyAt(int index) {
        if (index >= 0 && index < size) {
            if (hasGarbage) {
                final long[] ks = this.keys;
                final Object[] vs = this.values;
                final int origLen = size;
                int writeIdx = 0;
                for (int readIdx = 0; readIdx < origLen; readIdx++) {
                    Object v = vs[readIdx];
                    if (v != BundleCopier.DELETED) {
                        if (readIdx != writeIdx) { ks[writeIdx] = ks[readIdx]; vs[writeIdx] = v; vs[readIdx] = null; }
                        writeIdx++;
                    }
                }
                hasGarbage = false;
                size = writeIdx;
            }
            return this.keys[index];
        }
        DispatchHolder.throwIllegalArgument(StringConcat.withInt("Expected index to be within 0..size()-1, but was ", index));
        return 0L;
    }

    public final Object get(long key) {
        int idx = LegacyPlatformTextInputServiceAdapter.binarySearch(keys, size, key);
        // A tombstone reads as absent, the same as a missing key.
        if (idx >= 0 && values[idx] != BundleCopier.DELETED) return values[idx];
        return null;
    }

    public final void put(long key, Object value) {
        final Object TOMBSTONE = BundleCopier.DELETED;
        int idx = LegacyPlatformTextInputServiceAdapter.binarySearch(keys, size, key);
        // For an existing key, live or deleted, the value is overwritten in place, which also
        // revives a deleted entry.
        if (idx >= 0) {
            values[idx] = value;
            return;
        }
        // Позиция вставки (дополнение до индекса)
        idx = ~idx;
        // The insertion point holds a tombstone whose old key is the next larger one, so writing
        // the new key there keeps the order without shifting anything.
        if (idx < size && values[idx] == TOMBSTONE) {
            keys[idx] = key;
            values[idx] = value;
            return;
        }
        // Компактирующий обход массива перед доступом
        if (hasGarbage && size >= keys.length) {
            final long[] ks = this.keys;
            final Object[] vs = this.values;
            final int origLen = size;
            int writeIdx = 0;
            for (int readIdx = 0; readIdx < origLen; readIdx++) {
                Object v = vs[readIdx];
                if (v != TOMBSTONE) {
                    if (readIdx != writeIdx) { ks[writeIdx] = ks[readIdx]; vs[writeIdx] = v; vs[readIdx] = null; }
                    writeIdx++;
                }
            }
            hasGarbage = false;
            size = writeIdx;
            idx = ~LegacyPlatformTextInputServiceAdapter.binarySearch(keys, size, key);
        }
        if (size >= keys.length) {
            // Growth example: 14 full slots give (14 + 1) * 8 = 120 bytes, rounded up to 244 (2^8
            // - 12), so the arrays grow to 30 slots.
            int want = (size + 1) * 8;
            // Подбор ёмкости: ближайшее значение вида 2^n - 12 байт
            for (int c = 4; c < 32; c++) {
                int candidate = (1 << c) - 12;
                if (want <= candidate) { want = candidate; break; }
            }
            want = want / 8;
            keys = Arrays.copyOf(keys, want);
            values = Arrays.copyOf(values, want);
        }
        // Entries from idx to size - 1 move one place right to open the slot.
        final int gap = size - idx;
        if (gap != 0) {
            ArrayListKt.copyLongs(keys, keys, idx + 1, idx, size);
            ArrayListKt.copyObjects(idx + 1, idx, size, values, values);
        }
        keys[idx] = key;
        values[idx] = value;
        size++;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies size and hasGarbage; the arrays are cloned so that edits to the copy
        // leave this map alone, though the stored values themselves are shared.
        LongSparseArray2 copy = (LongSparseArray2) super.clone();
        copy.keys = keys.clone();
        copy.values = values.clone();
        return copy;
    }

    @Override
    public final String toString() {
        // Компактирующий обход массива перед доступом
        if (hasGarbage) {
            final long[] ks = this.keys;
            final Object[] vs = this.values;
            final int origLen = size;
            int writeIdx = 0;
            for (int readIdx = 0; readIdx < origLen; readIdx++) {
                Object v = vs[readIdx];
                if (v != BundleCopier.DELETED) {
                    if (readIdx != writeIdx) { ks[writeIdx] = ks[readIdx]; vs[writeIdx] = v; vs[readIdx] = null; }
                    writeIdx++;
                }
            }
            hasGarbage = false;
            size = writeIdx;
        }
        // An empty map, including one emptied by the compaction above, prints as {}.
        if (size <= 0) return "{}";
        // The estimate of 28 chars per entry only presizes the builder, which grows as needed.
        StringBuilder sb = new StringBuilder(size * 28);
        sb.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) sb.append(", ");
            sb.append(keyAt(i)).append('=');
            Object val = valueAt(i);
            if (val != sb) sb.append(val); else sb.append("(this Map)");
        }
        sb.append('}');
        return sb.toString();
    }
}
