/*
 * OffsetBuffer is a chunk whose payload holds count 32-bit integers after its first 8 bytes.
 * shiftOffsets adds the same amount to each one; for example, a shift of 16 turns a stored 100
 * into 116.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class OffsetBuffer extends DffChunk {
    public int count;
    public int limit;

    public final void shiftOffsets(int i) {
        ((Buffer) (ByteBuffer) this.payload).rewind();
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        ((Buffer) byteBuffer).position(byteBuffer.position() + 8);
        for (int i2 = 0; i2 < this.count; i2++) {
            // Each int is read, the position is stepped back 4 bytes, and the sum is written over
            // the old value in place. Sums past the int range wrap around.
            int i3 = ((ByteBuffer) this.payload).getInt() + i;
            ByteBuffer byteBuffer2 = (ByteBuffer) this.payload;
            ((Buffer) byteBuffer2).position(byteBuffer2.position() - 4);
            ((ByteBuffer) this.payload).putInt(i3);
        }
    }

    public OffsetBuffer(byte kind) {
        super(kind);
    }
}
