/*
 * HTTP/1 response body source that reads until the inner source reports end of stream and then
 * finishes the body with empty trailers. Closing before that point finishes it as truncated
 * instead. Through these paths, finishBody runs at most once from this class.
 */
package unnamed;

import okhttp3.internal.http1.Http1ExchangeCodec;
import okio.Buffer;

public final class EofTrackingSource extends Http1ExchangeCodec.AbstractSource {
    public boolean eofReached;

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.eofReached) {
            finishBody(Http1ExchangeCodec.TRUNCATED);
        }
        this.closed = true;
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        // A null sink fails here with a NullPointerException before any other check.
        sink.getClass();
        if (byteCount >= 0) {
            if (!this.closed) {
                if (this.eofReached) {
                    return -1L;
                }
                long read = super.read(byteCount, sink);
                // eofReached is set before finishBody so that later reads return -1 straight away
                // and close skips the truncated finish.
                if (read == -1) {
                    this.eofReached = true;
                    finishBody(ResponseTrailers.EMPTY);
                    return -1L;
                }
                return read;
            }
            Logger3.throwIllegalState("closed");
            return 0L;
        }
        Logger3.throwIllegalArgumentValue(HashUtil.concatLong(byteCount, "byteCount < 0: "));
        return 0L;
    }

    public EofTrackingSource(Http1ExchangeCodec codec, RequestTarget target) {
        super(codec, target);
    }
}
