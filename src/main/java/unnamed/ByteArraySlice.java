/*
 * Presents a window of length bytes, starting at offset inside a shared array, as a ByteString;
 * every read adds offset to the requested index.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public final class ByteArraySlice extends ByteString {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // Rejects a window that runs past the end of the array before any field is set.
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        // This is negative exactly when index < 0 or index >= length: with length 4, index 4 gives
        // 4 | -1, a negative value, which leads to the second message.
        if ((index | ((this.length - (index + 1)))) < 0) {
            if (index < 0) throw new ArrayIndexOutOfBoundsException(StringConcat.withInt("Index < 0: ", index));
            throw new ArrayIndexOutOfBoundsException(SaltedText.formatPair(index, length, "Index > length: ", ", "));
        }
        return super.data[index + this.offset];
    }

    @Override
    public final int offset() {
        return this.offset;
    }

    @Override
    public final void copyTo(int src, byte[] dest) {
        System.arraycopy(super.data, this.offset, dest, 0, src);
    }

    @Override
    public final byte byteUnchecked(int i) {
        return super.data[i + this.offset];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
