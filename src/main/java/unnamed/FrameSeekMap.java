/*
 * Seek map over evenly sized units of audio data. It divides the byte span after startOffset into
 * frameCount units and converts between a unit index, its start time and its byte position.
 * getTimeUs supplies both the fixed duration and the time of every seek point.
 */
package unnamed;

import java.math.RoundingMode;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.wav.WavFormat;

public final class FrameSeekMap implements SeekMap {
    public final WavFormat params;
    public final int channels;
    public final long startOffset;
    public final long frameCount;
    public final long durationUs;

    public FrameSeekMap(final WavFormat params, final int channels, final long startOffset, final long n) {
        super();
        this.params = params;
        this.channels = channels;
        this.startOffset = startOffset;
        // Integer division drops a trailing partial unit, so a span of 1002 bytes with params.c =
        // 4 gives 250 units.
        this.frameCount = (n - startOffset) / params.c;
        this.durationUs = this.getTimeUs(this.frameCount);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(final long n) {
        final WavFormat params = this.params;
        final long lastIndex = this.frameCount - 1L;
        // The requested time is scaled to a unit index, which is passed to vu6.i together with 0
        // and lastIndex.
        final long index = vu6.i(params.b * n / (this.channels * 1000000L), 0L, lastIndex);
        final int c = params.c;
        final long n2 = this.startOffset;
        final long timeUs = this.getTimeUs(index);
        // The byte position is startOffset plus the index times params.c.
        final SeekPoint seekPoint = new SeekPoint(timeUs, n2 + index * c);
        SeekPoint seekPoint2;
        // When the found point starts before the request and is not the last unit, the next unit
        // becomes the second point, so the pair brackets the request. Otherwise both points are
        // the same.
        if (timeUs < n && index != lastIndex) {
            final long n3 = index + 1L;
            final long timeUs2 = this.getTimeUs(n3);
            seekPoint2 = new SeekPoint(timeUs2, n2 + n3 * c);
        }
        else {
            seekPoint2 = seekPoint;
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint2);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    public final long getTimeUs(final long n) {
        final long n2 = 1000000L;
        final String label = vu6.a;
        return vu6.N(n * this.channels, n2, (long) this.params.b, RoundingMode.DOWN);
    }
}
