/*
 * Holds a 128-bit identifier as two longs and gives it value equality, unsigned ordering and a
 * 36-character text form with four dashes. Instances cannot change, so they can serve as map keys.
 */
package unnamed;

import java.io.Serializable;
import kotlin.text.Charsets;

public final class Uuid implements Comparable, Serializable {

    public static final Uuid NIL = new Uuid(0L, 0L);

    public final long mostSignificantBits;
    public final long leastSignificantBits;

    public Uuid(long hi, long lo) {
        this.mostSignificantBits  = hi;
        this.leastSignificantBits = lo;
    }

    @Override
    public int compareTo(Object other) {
        Uuid o = (Uuid) other;
        if (this.mostSignificantBits != o.mostSignificantBits) {
            return Long.compareUnsigned(this.mostSignificantBits, o.mostSignificantBits);
        }
        return Long.compareUnsigned(this.leastSignificantBits, o.leastSignificantBits);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Uuid)) return false;
        Uuid o = (Uuid) other;
        return this.mostSignificantBits == o.mostSignificantBits
            && this.leastSignificantBits == o.leastSignificantBits;
    }

    @Override
    public int hashCode() {
        // XOR of the two words, so swapping them gives the same hash; values that are equal always
        // hash alike.
        return Long.hashCode(this.mostSignificantBits ^ this.leastSignificantBits);
    }

    // 8-4-4-4-12 hex groups separated by dashes.
    @Override
    public String toString() {
        byte[] buf = new byte[36];
        int pos = 0;
        // Each call writes a byte range of one word at pos: bytes 0–4, 4–6 and 6–8 of the high
        // word, then 0–2 and 2–8 of the low word. pos then advances by twice the byte count, so 4
        // bytes fill 8 characters.
        AppUtilsKt.writeLongBytes(this.mostSignificantBits, buf, pos, 0, 4);
        pos += 8; buf[pos++] = '-';
        AppUtilsKt.writeLongBytes(this.mostSignificantBits, buf, pos, 4, 6);
        pos += 4; buf[pos++] = '-';
        AppUtilsKt.writeLongBytes(this.mostSignificantBits, buf, pos, 6, 8);
        pos += 4; buf[pos++] = '-';
        AppUtilsKt.writeLongBytes(this.leastSignificantBits, buf, pos, 0, 2);
        pos += 4; buf[pos++] = '-';
        // The last 6 bytes fill the final 12 characters, positions 24 to 35, so pos needs no
        // further update.
        AppUtilsKt.writeLongBytes(this.leastSignificantBits, buf, pos, 2, 8);
        return new String(buf, Charsets.UTF_8);
    }

}
