/*
 * Adapts an hn1 stream to MediaDataSource for sequential reads and tracks the read position
 * itself; seeks go through the stream's i call and may only target offsets short of the data still
 * available. The size is reported as unknown, and close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    public final hn1 stream;
    public long position;

    public StreamMediaDataSource(hn1 source) {
        this.stream = source;
    }

    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        // A size of -1 tells MediaDataSource callers that the length is unknown.
        return -1;
    }

    @Override
    public int readAt(long requestedPosition, byte[] buffer, int offset, int size) {
        int read;
        InputStream inputStream = this.stream.j;
        if (size == 0) {
            return 0;
        }
        try {
            if (requestedPosition < 0) {
                return -1;
            }
            long current = this.position;
            if (current != requestedPosition) {
                // Seeking beyond the data still buffered in the stream is not supported
                if (current >= 0 && requestedPosition >= current + ((long) inputStream.available())) {
                    return -1;
                }
                this.stream.i(requestedPosition);
                this.position = requestedPosition;
            }
            hn1 source = this.stream;
            // Each read is capped at available(), so one call may return fewer bytes than were
            // asked for.
            read = source.read(buffer, offset, size > inputStream.available() ? inputStream.available() : size);
            if (read >= 0) {
                this.position += (long) read;
                return read;
            }
        } catch (IOException ignored) {
        }
        // A negative read or an IOException sets the position to -1.
        this.position = -1;
        return -1;
    }
}
