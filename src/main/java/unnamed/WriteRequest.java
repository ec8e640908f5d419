package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * An item of DiagnosticLog's write queue: data is one encoded record to append, latch (with null
 * data) is a flush marker the writer releases once everything queued before it is written.
 */
public final class WriteRequest {
    public final byte[] data;
    public final CountDownLatch latch;

    /**
     * defaults: bit 1 leaves data null, bit 2 leaves latch null (the callers pass null there too).
     */
    public WriteRequest(byte[] data, CountDownLatch latch, int defaults) {
        if ((defaults & 1) != 0) {
            data = null;
        }
        if ((defaults & 2) != 0) {
            latch = null;
        }
        this.data = data;
        this.latch = latch;
    }
}
