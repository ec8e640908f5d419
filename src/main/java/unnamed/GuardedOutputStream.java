package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes writes on to the caller's stream but never closes it: closing the ZipOutputStream on top
 * only flushes, so the stream stays open for its owner.
 */
public final class GuardedOutputStream extends FilterOutputStream {

    public GuardedOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
    }

    @Override
    public final void close() throws IOException {
        this.out.flush();
    }
}
