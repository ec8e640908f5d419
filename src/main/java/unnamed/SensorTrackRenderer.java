/*
 * Renders a track of small sample buffers by reading them from the stream ahead of the playback
 * position and notifying a listener. The listener is set through message type 8, and it is reset
 * when the renderer is disabled or the position resets. render keeps reading until the stream
 * ends, a read yields no sample, or the last read timestamp is at least LOOKAHEAD_US past the
 * position. Only 16-byte buffers are decoded, as a 4-byte header followed by three floats.
 */
package unnamed;

import java.nio.ByteBuffer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

public final class SensorTrackRenderer extends Stream {
    /**
     * Read-ahead window of 100,000 µs (100 ms); at position 2,000,000 µs, reading continues until
     * lastTimeUs reaches 2,100,000.
     */
    private static final long LOOKAHEAD_US = 100_000L;
    public SensorListener listener;
    public long lastTimeUs;
    public final DecoderInputBuffer inputBuffer;
    public final ParsableByteArray nalStartCode;

    @Override
    public final void handleMessage(int messageType, Object message) {
        // The cast assumes any type-8 message carries a SensorListener; other message types are
        // ignored.
        if (messageType == 8) {
            this.listener = (SensorListener) message;
        }
    }

    @Override
    public final void onDisabled() {
        SensorListener current = this.listener;
        if (current != null) {
            current.reset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsLastBuffer) {
        // Long.MIN_VALUE puts the last timestamp before any position, so the next render reads
        // again from the new position.
        this.lastTimeUs = Long.MIN_VALUE;
        SensorListener current = this.listener;
        if (current != null) {
            current.reset();
        }
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // Each pass reads one buffer, and the loop ends once the stream is exhausted or enough
        // data lies ahead of positionUs.
        while (!hasReadStreamToEnd() && this.lastTimeUs < positionUs + LOOKAHEAD_US) {
            this.inputBuffer.clear();
            FormatHolder formatHolder = this.formatHolder;
            formatHolder.clear();
            int result = readSource(formatHolder, this.inputBuffer, 0);
            // Only a read that returned a sample buffer (-4) not flagged as end of stream (flag 4)
            // goes on. Any other result, such as no data yet or a format change, ends this render
            // call.
            if (result == -4 && !this.inputBuffer.getFlag(4)) {
                long timeUs = this.inputBuffer.timeUs;
                this.lastTimeUs = timeUs;
                // Buffers timestamped before lastResetPositionUs still advance lastTimeUs but are
                // not passed to the listener.
                boolean bufferInStreamEnd = timeUs < lastResetPositionUs;
                if (this.listener != null && !bufferInStreamEnd) {
                    this.inputBuffer.flip();
                    ByteBuffer buffer = this.inputBuffer.data;
                    // A sample holds a 4-byte header followed by three floats
                    float[] sample;
                    // Any size other than exactly 16 bytes gives no sample, and the listener is
                    // not called.
                    if (buffer.remaining() != 16) {
                        sample = null;
                    } else {
                        byte[] bytes = buffer.array();
                        int limit = buffer.limit();
                        this.nalStartCode.reset(bytes, limit);
                        // Reading starts at the array offset plus 4 to skip the header, and the
                        // three ints that follow are reinterpreted as float bits.
                        this.nalStartCode.setPosition(buffer.arrayOffset() + 4);
                        sample = new float[3];
                        for (int i = 0; i < 3; i++) {
                            sample[i] = Float.intBitsToFloat(this.nalStartCode.readInt());
                        }
                    }
                    if (sample != null) {
                        // The listener is called only for a buffer that was decoded.
                        this.listener.onSample();
                    }
                }
            } else {
                return;
            }
        }
    }

    public SensorTrackRenderer() {
        // The renderer is built with a fresh input buffer and a reusable byte reader for the
        // floats.
        super(6);
        this.inputBuffer = new DecoderInputBuffer(1);
        this.nalStartCode = new ParsableByteArray();
    }
}
