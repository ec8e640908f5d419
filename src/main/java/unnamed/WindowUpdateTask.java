/*
 * A deferred task that sends an HTTP/2 window update for one stream and byte increment on an
 * OkHttp Http2Connection. If the write fails, it closes the connection.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Http2Connection http2Session, int i, long j) {
        this.connection = http2Session;
        this.streamId = i;
        this.increment = j;
    }

    @Override
    public final Object invoke() {
        Http2Connection session = this.connection;
        try {
            session.getWriter().windowUpdate(this.streamId, this.increment);
        } catch (IOException e2) {
            // A failed write closes the whole connection with PROTOCOL_ERROR as both codes and
            // passes the IOException along; invoke still returns Unit.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            session.close$okhttp(errorCode, errorCode, e2);
        }
        return Unit.INSTANCE;
    }
}
