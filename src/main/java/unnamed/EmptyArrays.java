package unnamed;

import java.nio.ByteBuffer;

/** Shared empty buffers: BYTES is an empty heap ByteBuffer (the input of a cipher's final step). */
public final class EmptyArrays {
    public static final ByteBuffer BYTES = ByteBuffer.allocate(0);

    private EmptyArrays() {
    }
}
