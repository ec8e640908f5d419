/*
 * Iterates one of several sources chosen by the kind byte: enum entries (0), an object array (1),
 * the element names of a serial descriptor (2), or byte, int, long and short arrays boxed as
 * Kotlin unsigned values (3, 4, 5 and any other kind). For every kind but 2 the index starts at
 * zero and counts up to the source length. For kind 2 it starts at the element count and counts
 * down to zero. hasNext and next each cast the source to the type the kind expects, and removal is
 * refused for every kind.
 */
package unnamed;

import java.util.Iterator;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.markers.KMutableIterator;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class MultiTypeIterator implements Iterator, KMutableIterator {
    public final byte kind;

    public final Object source;

    /**
     * For kinds other than 2 this is the next position to read; for kind 2 it is the number of
     * names still to return.
     */
    public int index;

    /**
     * Starting the counter at the element count lets hasNext test only index > 0, without reading
     * the descriptor again.
     */
    public MultiTypeIterator(PluginGeneratedSerialDescriptor deque) {
        this.kind = 2;
        this.source = deque;
        this.index = deque.getElementsCount();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.index < ((EnumEntries) this.source).size()) {
                    return true;
                }
                return false;
            case 1:
                if (this.index < ((Object[]) this.source).length) {
                    return true;
                }
                return false;
            case 2:
                if (this.index > 0) {
                    return true;
                }
                return false;
            case 3:
                if (this.index < ((byte[]) this.source).length) {
                    return true;
                }
                return false;
            case 4:
                if (this.index < ((int[]) this.source).length) {
                    return true;
                }
                return false;
            case 5:
                if (this.index < ((long[]) this.source).length) {
                    return true;
                }
                return false;
            default:
                if (this.index < ((short[]) this.source).length) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Leaves index at zero; the source must have the type the kind expects, or hasNext and next
     * throw ClassCastException.
     */
    public MultiTypeIterator(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    public MultiTypeIterator(Object[] array) {
        this.kind = 1;
        array.getClass();
        this.source = array;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (hasNext()) {
                    return ((EnumEntries) this.source).get(this.index++);
                }
                // Past the end it calls o01.r(); null is returned only if that call comes back.
                o01.r();
                return null;
            case 1:
                // Nothing is bounds-checked first: reading past the end throws, and the catch
                // undoes the increment so index stays at the length.
                try {
                    return ((Object[]) this.source)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    hn3.d(e.getMessage());
                    return null;
                }
            case 2:
                // Walks the deque from its first element while the counter runs down.
                PluginGeneratedSerialDescriptor deque = (PluginGeneratedSerialDescriptor) this.source;
                // With 3 elements the counter goes 3, 2, 1, giving positions 0, 1, 2; the
                // subtraction reads the field before the post-decrement lowers it.
                int position = deque.getElementsCount() - this.index--;
                return deque.getElementName(position);
            case 3:
                int byteIndex = this.index;
                byte[] bytes = (byte[]) this.source;
                if (byteIndex < bytes.length) {
                    // The index advances only on success, so a call past the end leaves it
                    // unchanged.
                    this.index = byteIndex + 1;
                    // The signed byte is wrapped bit for bit, so a stored -1 is presented as 255.
                    return new UByte(bytes[byteIndex]);
                }
                hn3.d(String.valueOf(byteIndex));
                return null;
            case 4:
                int intIndex = this.index;
                int[] ints = (int[]) this.source;
                if (intIndex < ints.length) {
                    this.index = intIndex + 1;
                    return new UInt(ints[intIndex]);
                }
                hn3.d(String.valueOf(intIndex));
                return null;
            case 5:
                int longIndex = this.index;
                long[] longs = (long[]) this.source;
                if (longIndex < longs.length) {
                    this.index = longIndex + 1;
                    return new ULong(longs[longIndex]);
                }
                hn3.d(String.valueOf(longIndex));
                return null;
            // Any kind not matched above, including values above 5, is treated as a short array.
            default:
                int shortIndex = this.index;
                short[] shorts = (short[]) this.source;
                if (shortIndex < shorts.length) {
                    this.index = shortIndex + 1;
                    return new UShort(shorts[shortIndex]);
                }
                hn3.d(String.valueOf(shortIndex));
                return null;
        }
    }

    @Override
    public final void remove() {
        // Removal is refused even when the source is a mutable array.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
