/*
 * Keeps a growable row of object slots in an AtomicReferenceArray held in a volatile field.
 * Reading past the end gives null, and writing past the end copies all slots into a larger array
 * before swapping it in.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSlotArray {
    private volatile AtomicReferenceArray array;

    public AtomicSlotArray(int size) {
        this.array = new AtomicReferenceArray(size);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        Object item = null;
        AtomicReferenceArray array = this.array;
        if (index < array.length()) {
            item = array.get(index);
        }
        return item;
    }

    public final void set(int index, ListEntry item) {
        AtomicReferenceArray array = this.array;
        int length = array.length();
        if (index >= length) {
            int newSize = index + 1;
            // The new length is the larger of index + 1 and double the old length: length 4 with
            // index 5 gives 8, and with index 20 gives 21.
            int doubledSize = length * 2;
            if (newSize < doubledSize) {
                newSize = doubledSize;
            }
            AtomicReferenceArray newArray = new AtomicReferenceArray(newSize);
            for (int i = 0; i < length; i++) {
                newArray.set(i, array.get(i));
            }
            newArray.set(index, item);
            this.array = newArray;
            return;
        }
        array.set(index, item);
    }
}
