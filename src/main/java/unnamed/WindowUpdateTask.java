package unnamed;

import java.io.IOException;

public final class WindowUpdateTask implements NoArgFunction {
    public final Http2Session connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Http2Session http2Session, int i, long j) {
        this.connection = http2Session;
        this.streamId = i;
        this.increment = j;
    }

    @Override
    public final Object invoke() {
        Http2Session session = this.connection;
        try {
            session.writer.windowUpdate(this.streamId, this.increment);
        } catch (IOException e2) {
            Http2ErrorCode errorCode = Http2ErrorCode.PROTOCOL_ERROR;
            session.fail(errorCode, errorCode, e2);
        }
        return UnitValue.INSTANCE;
    }
}
