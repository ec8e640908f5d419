/*
 * Float-backed growable array that keeps its values alongside a logical size.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableFloatArray extends GrowableArray {
    public float[] values;
    public int size;

    @Override
    public final Object toArray() {
        // Copies only the first size entries, not the spare capacity.
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int newLen) {
        float[] arr = this.values;
        // Growth at least doubles: length 4 asked for 5 becomes 8, asked for 20 becomes 20.
        if (arr.length < newLen) {
            int newSize = arr.length * 2;
            if (newLen < newSize) {
                newLen = newSize;
            }
            this.values = Arrays.copyOf(arr, newLen);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
