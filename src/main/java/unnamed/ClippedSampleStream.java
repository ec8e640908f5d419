/*
 * Wraps a media3 SampleStream so that it follows the start and end of a ClippedMediaPeriod. Reads
 * and skips return nothing while the period still has a pending start. A format read is rewritten
 * so that encoder delay and padding survive only at the unclipped edges. A sample at or past endUs
 * is turned into a latched end of stream.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

public final class ClippedSampleStream implements SampleStream {
    /**
     * Once set, every later readData reports end of stream without touching upstream.
     */
    public boolean ended;
    public final ClippedMediaPeriod stream;
    public final SampleStream upstream;
    public final boolean dropFlags;

    public ClippedSampleStream(ClippedMediaPeriod clippedMediaPeriod, SampleStream streamId, boolean dropFlags) {
        this.stream = clippedMediaPeriod;
        this.upstream = streamId;
        this.dropFlags = dropFlags;
    }

    @Override // unnamed.StreamId
    public final int getFlags() {
        int flags = this.upstream.getFlags();
        // Long.MIN_VALUE marks an unset end; any real end adds the 1 bit to upstream's flags.
        if (this.stream.endUs != Long.MIN_VALUE) {
            flags |= 1;
        }
        // With dropFlags, the 2 bit is cleared and the 4 bit set.
        return this.dropFlags ? (flags & (-3)) | 4 : flags;
    }

    @Override // unnamed.StreamId
    public final boolean isReady() {
        return !this.stream.hasPendingStart() && this.upstream.isReady();
    }

    @Override // unnamed.StreamId
    public final void maybeThrowError() throws IOException {
        this.upstream.maybeThrowError();
    }

    @Override // unnamed.StreamId
    public final int skipData(long positionUs) {
        if (this.stream.hasPendingStart()) {
            return -3;
        }
        return this.upstream.skipData(positionUs);
    }

    @Override // unnamed.StreamId
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer sampleBuffer, int i) {
        ClippedMediaPeriod clippedMediaPeriod = this.stream;
        if (clippedMediaPeriod.hasPendingStart()) {
            return -3;
        }
        if (this.ended) {
            sampleBuffer.flags = 4;
            return -4;
        }
        // Taken before the upstream read, so the end-of-source test below uses the position as it
        // was before this read.
        long bufferedPositionUs = clippedMediaPeriod.getBufferedPositionUs();
        int data = this.upstream.readData(formatHolder, sampleBuffer, i);
        long j = clippedMediaPeriod.lastReportedUs;
        // Any result other than nothing-read (-3) clears the pending reported position.
        if (j != -9223372036854775807L && data != -3) {
            clippedMediaPeriod.lastReportedUs = -9223372036854775807L;
        }
        // -5 is a format read: encoder delay is kept only when the clip starts at 0 and padding
        // only when no end is set. For example, startUs 2000000 makes delay 0.
        if (data == -5) {
            long j2 = clippedMediaPeriod.startUs;
            long j3 = clippedMediaPeriod.endUs;
            TrackFormat format = (TrackFormat) formatHolder.format;
            format.getClass();
            int i2 = format.encoderPadding;
            int i3 = format.encoderDelay;
            if (i3 == 0 && i2 == 0) {
                return data;
            }
            int i4 = j2 == 0 ? i3 : 0;
            int i5 = j3 == Long.MIN_VALUE ? i2 : 0;
            Format.Builder builderBuildUpon = format.buildUpon();
            builderBuildUpon.encoderDelay = i4;
            builderBuildUpon.encoderPadding = i5;
            formatHolder.format = new TrackFormat(builderBuildUpon);
            return -5;
        }
        long j4 = clippedMediaPeriod.endUs;
        if (j4 == Long.MIN_VALUE) {
            return data;
        }
        // Ends the stream in two cases. One is a buffer read (-4) with timeUs at or past endUs.
        // The other is nothing read while the buffered position was Long.MIN_VALUE and no key
        // frame is awaited. Any other case passes through unchanged.
        if ((data != -4 || sampleBuffer.timeUs < j4) && (data != -3 || bufferedPositionUs != Long.MIN_VALUE || sampleBuffer.waitingForKeyFrame)) {
            return data;
        }
        sampleBuffer.clear();
        // Flag 4 is media3's end-of-stream buffer flag; the sample's data is discarded by clear.
        sampleBuffer.flags = 4;
        this.ended = true;
        return -4;
    }
}
