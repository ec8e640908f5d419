/*
 * Multi-map helpers over an androidx MutableScatterMap in which a key holds either one bare value
 * or an m14 once it has two or more values. a appends a value, b takes back the last one added, c
 * removes the values that match a predicate, and d flattens all values into one m14. b and c turn
 * a list back into a bare value when one element remains.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class MultiValueMap {
    public final MutableScatterMap map;

    public MultiValueMap(MutableScatterMap map) {
        this.map = map;
    }

    public static final void a(MutableScatterMap table, Object key, Object value) {
        // findInsertIndex gives a non-negative index for an occupied slot, and a negative one when
        // the key is absent.
        int idx = table.findInsertIndex(key);
        boolean absent;
        if (idx < 0) {
            absent = true;
        } else {
            absent = false;
        }

        Object existing;
        if (absent) {
            existing = null;
        } else {
            existing = table.values[idx];
        }

        // A first value is stored bare. A second value creates an m14 (built with argument 2) from
        // the old and new values, and later values are passed to the existing m14's b.
        if (existing != null) {
            if (existing instanceof m14) {
                m14 list = (m14) existing;
                list.b(value);
                value = list;
            } else {
                Object[] elements = s94.a;
                m14 list = new m14(2);
                list.b(existing);
                list.b(value);
                value = list;
            }
        }

        if (absent) {
            // a negative index encodes the insertion slot
            int slot = ~idx;
            table.keys[slot] = key;
            table.values[slot] = value;
            return;
        }
        table.values[idx] = value;
    }

    /**
     * For an m14, removes and returns the element at index b - 1, so values come back newest
     * first. A bare value is returned and its key removed, and a missing key gives null.
     */
    public static final Object b(MutableScatterMap table, ct3 key) {
        Object o = table.get(key);
        if (o == null) {
            return null;
        }
        if (o instanceof m14) {
            m14 list = (m14) o;
            if (!list.j()) {
                int last = list.b - 1;
                Object removed = list.h(last);
                list.m(last);
                // An emptied list removes the key, and a list left with one element is replaced in
                // the map by list.g(), matching the bare form used for single values.
                if (list.j()) {
                    table.remove(key);
                }

                if (list.b == 1) {
                    table.set(key, list.g());
                }

                return removed;
            }
            hn3.d("List is empty.");
            return null;
        }
        table.remove(key);
        return o;
    }

    public static final void c(MutableScatterMap table, ct3 key, Function1 predicate) {
        Object o = table.get(key);
        if (o != null) {
            if (o instanceof m14) {
                m14 list = (m14) o;
                int size = list.b;
                Object[] content = list.a;
                int removedCount = 0;
                IntProgression range = RangesKt.until(0, size);
                int index = range.getFirst();
                int last = range.getLast();
                // Each element is copied to index - removedCount before it is tested, so a matched
                // element gets overwritten by the next kept one. For [A, B, C] with B dropped: A
                // stays at 0, B is written to 1 and counted, C moves to 1, and b goes from 3 to 2.
                if (index <= last) {
                    // compact the kept elements towards the front
                    while (true) {
                        content[index - removedCount] = content[index];
                        if ((Boolean) predicate.invoke(content[index])) {
                            removedCount++;
                        }

                        if (index == last) {
                            break;
                        }

                        index++;
                    }
                }

                ln.u0(size - removedCount, size, null, content);
                list.b -= removedCount;
                if (list.j()) {
                    table.remove(key);
                }

                if (list.b == 1) {
                    table.set(key, list.g());
                    return;
                }
            } else if ((Boolean) predicate.invoke(o)) {
                table.remove(key);
            }
        }
    }

    /**
     * An empty map yields s94.b. Otherwise m14 values are added to the result with c and bare
     * values with b, giving one flat collection of every stored value.
     */
    public static final m14 d(MutableScatterMap table) {
        if (table.isEmpty()) {
            return s94.b;
        }
        m14 acc = new m14();
        Object[] values = table.values;
        long[] metadata = table.metadata;
        int last = metadata.length - 2;
        if (last >= 0) {
            int group = 0;

            // walk the metadata groups, visiting each full slot
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // A group is skipped when all of its control bytes are empty or deleted. count
                    // is 8 for every group before last and 7 for group last, because ~(group -
                    // last) >>> 31 is 1 only when group equals last. A slot is full when its byte
                    // is below 128.
                    int count = 8 - (~(group - last) >>> 31);
                    for (int i = 0; i < count; i++) {
                        if ((0xffL & slots) < 128L) {
                            Object value = values[(group << 3) + i];
                            if (value instanceof m14) {
                                acc.c((m14) value);
                            } else {
                                acc.b(value);
                            }
                        }

                        slots >>= 8;
                    }

                    if (count != 8) {
                        return acc;
                    }
                }

                if (group == last) {
                    return acc;
                }

                group++;
            }
        }

        return acc;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MultiValueMap) {
            MutableScatterMap otherMap = ((MultiValueMap) other).map;
            if (this.map.equals(otherMap)) return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
