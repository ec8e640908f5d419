/*
 * DFF chunk tagged FRTE. After the base header it reads a 4-byte length and a 2-byte version, each
 * with its byte order reversed, then skips the rest of the chunk.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FrteHeader extends DffChunk {

    public int length;

    public Short version;

    public FrteHeader(byte id) {
        super(id);
    }

    @Override
    public final void readHeader(FileChannel channel) throws IOException {
        super.readHeader(channel);

        ByteBuffer buffer = ByteReader.readBuffer(channel, 4);
        // Integer.reverseBytes swaps the byte order of the read value; bytes read as 0x0A000000
        // give 10.
        this.length = Integer.reverseBytes(buffer.getInt());

        buffer = ByteReader.readBuffer(channel, 2);
        // Stored boxed in a Short, so it stays null until readHeader has run.
        this.version = Short.reverseBytes(buffer.getShort());

        // Called after both reads, so the fields come from the start of the chunk body before the
        // rest is passed over.
        this.skipRemaining(channel);
    }

    @Override
    public final String toString() {
        return "FRTE";
    }
}
