/*
 * Reads the payload of an HTTP/2 header block that spans several frames, handing out bytes from
 * the current frame and then from each following CONTINUATION frame. The fields hold the state of
 * the current frame, so they must be set for the first frame before reading starts. When a frame's
 * bytes run out, read skips that frame's padding. It stops at end of stream once the flags have
 * bit 4 set. Otherwise it reads the next 9-byte frame header and checks that the frame is type 9
 * on the same stream.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class ContinuationSource implements Source {
    public final BufferedSource source;
    public int flags;
    public int bytesLeft;
    public int padding;
    public int streamId;

    public ContinuationSource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        while (true) {
            if (this.bytesLeft != 0) {
                // The request is capped at bytesLeft so one read never runs past the current frame
                // into the next frame header.
                long bytesRead = this.source.read(sink, Math.min(byteCount, this.bytesLeft));
                if (bytesRead == -1) {
                    return -1L;
                }
                this.bytesLeft = (int) (((long) this.bytesLeft) - bytesRead);
                return bytesRead;
            }
            // The padding belongs to the frame just finished and must be skipped before the next
            // header can be read; it is zeroed so it is skipped only once.
            this.source.skip((long) this.padding);
            this.padding = 0;
            // Bit 4 marks the last frame of the header block, so no header follows and the stream
            // ends here.
            if ((this.flags & 4) != 0) {
                return -1L;
            }
            // The old stream id is kept so the new frame can be checked against it.
            int previousStreamId = this.streamId;
            // The frame header is read field by field in wire order: a 3-byte length, then type,
            // flags and a 4-byte stream id.
            int higherFrames = Http2Util.readMedium(this.source);
            this.bytesLeft = higherFrames;
            int type = this.source.readByte() & 255;
            int flags = this.source.readByte() & 255;
            this.flags = flags;
            Logger logger = Http2Connection.logger;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(FrameLog.formatFrame(true, this.streamId, higherFrames, type, flags));
            }
            // The mask clears the reserved top bit of the stream id.
            int streamId = this.source.readInt() & Integer.MAX_VALUE;
            this.streamId = streamId;
            // A wrong type or a changed stream id is reported through SnifferO.fail, and read then
            // returns 0 bytes instead of looping.
            if (type != 9) {
                SnifferO.fail(SaltedText.concatInt(" != TYPE_CONTINUATION", type));
                return 0L;
            }
            if (streamId != previousStreamId) {
                SnifferO.fail("TYPE_CONTINUATION streamId changed");
                return 0L;
            }
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }
}
