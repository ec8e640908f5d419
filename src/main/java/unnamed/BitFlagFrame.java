/*
 * Models one boolean flag stored as a single bit, at position bitIndex, of one byte. readFrom
 * pulls that bit out of a byte array into value. toBytes writes the flag back as a one-byte array.
 */
package unnamed;

import org.jaudiotagger.tag.id3.AbstractTagFrameBody;
import org.jaudiotagger.tag.id3.AbstractID3v2Frame;

public final class BitFlagFrame extends AbstractID3v2Frame {
    public int bitIndex;

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final void readFrom(int offset, byte[] bytes) {
        if (offset >= 0 && offset < bytes.length) {
            // The byte is shifted right by bitIndex and masked to its lowest bit. For example,
            // byte 0b00000100 with bitIndex 2 gives 1, so the value becomes true.
            value = (byte) ((bytes[offset] >> bitIndex) & 1) == 1;
        } else {
            // An offset outside the array leaves value untouched and hands a message carrying the
            // offset and array length to ErrorMessages.complete.
            StringBuilder sb = HashCombiner.buildMessage("Offset to byte array is out of bounds: offset = ", offset, ", array.length = ");
            ErrorMessages.complete(bytes.length, sb);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitFlagFrame)) {
            return false;
        }
        BitFlagFrame other = (BitFlagFrame) obj;
        // Two frames differ when their bit positions differ, even if the parent class comparison
        // would accept them.
        return this.bitIndex == other.bitIndex && super.equals(obj);
    }

    @Override
    public final byte[] toBytes() {
        byte[] data = new byte[1];
        Object obj = this.value;
        // A null value leaves the single byte at zero.
        if (obj != null) {
            boolean val = ((Boolean) obj).booleanValue();
            byte byteValue = data[0];
            byte byteValue2 = (byte) (val ? 1 : 0);
            data[0] = byteValue;
            // Only the flag bit can be set. True with bitIndex 3 yields 8, and false yields 0.
            data[0] = (byte) (byteValue2 << this.bitIndex);
        }
        return data;
    }

    public BitFlagFrame(String str, AbstractTagFrameBody abstractTagFrameBody) {
        super(str, abstractTagFrameBody);
    }

    @Override
    public final String toString() {
        return "" + this.value;
    }
}
