/*
 * Wraps another InputStream and forwards every read, skip and close to it unchanged, while keeping
 * a separate count that available() reports. The count starts at 2^30 and drops to 0 only once a
 * read returns -1, so a caller polling available() sees the end only after it has been reached.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream {
    public final InputStream input;
    /**
     * Each read overload sets this to 0 on end of stream, and nothing else ever lowers it; skip
     * leaves it untouched.
     */
    public int remaining = 1_073_741_824;

    public BoundedInputStream(InputStream input) {
        this.input = input;
    }

    @Override
    public final int available() {
        return remaining;
    }

    @Override
    public final void close() throws IOException {
        input.close();
    }

    @Override
    public final int read() throws IOException {
        int r = input.read();
        if (r == -1) {
            remaining = 0;
        }
        return r;
    }

    @Override
    public final long skip(long n) throws IOException {
        return input.skip(n);
    }

    @Override
    public final int read(byte[] b) throws IOException {
        int r = input.read(b);
        if (r == -1) {
            remaining = 0;
        }
        return r;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int r = input.read(b, off, len);
        if (r == -1) {
            remaining = 0;
        }
        return r;
    }
}
