/*
 * Okio Sink that discards every written byte and never times out; close and flush do nothing.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class NullSink implements Sink {

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        // Skipping drains the bytes from the source buffer, so the caller sees them as written.
        source.skip(byteCount);
    }

    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void flush() {
    }
}
