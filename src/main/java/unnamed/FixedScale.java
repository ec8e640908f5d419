/*
 * A ContentScale whose d ignores both arguments and returns a constant. Every FixedScale equals
 * every other and has the same hash.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class FixedScale implements ContentScale {

    @Override
    public final long d(long x, long y) {
        // 两个 1.0f 的位模式分别放入高 32 位和低 32 位
        long packed = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
        int ignored = pj5.a;
        return packed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof FixedScale
            && Float.compare(1f, 1f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=" + 1f + ")";
    }
}
