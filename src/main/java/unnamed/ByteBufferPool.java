/*
 * Creates, checks and recycles heap ByteBuffers of one fixed capacity for ByteBufferPoolBase,
 * which receives the first constructor argument. validate rejects buffers of another size or
 * direct buffers, and reset prepares a returned buffer for reuse.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferPool extends ByteBufferPoolBase {
    public final int size;

    public ByteBufferPool(int i, int i2) {
        super(i);
        this.size = i2;
    }

    @Override
    public final Object create() {
        ByteBuffer allocate = ByteBuffer.allocate(this.size);
        return allocate;
    }

    @Override
    public final void validate(Object obj) {
        if (((ByteBuffer) obj).capacity() != this.size) {
            Logger3.throwIllegalState("Check failed.");
            return;
        }
        if (((ByteBuffer) obj).isDirect()) {
            Logger3.throwIllegalState("Check failed.");
        }
    }

    @Override
    public final Object reset(Object obj) {
        // clear() resets position and limit but not byte order, so the next line restores
        // big-endian explicitly.
        Buffer clear = ((ByteBuffer) obj).clear();
        ((ByteBuffer) clear).order(ByteOrder.BIG_ENDIAN);
        return clear;
    }
}
