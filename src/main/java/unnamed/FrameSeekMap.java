package unnamed;

import java.math.RoundingMode;

public final class FrameSeekMap implements hq5 {
    public final c07 params;
    public final int channels;
    public final long startOffset;
    public final long frameCount;
    public final long durationUs;

    public FrameSeekMap(final c07 params, final int channels, final long startOffset, final long n) {
        super();
        this.params = params;
        this.channels = channels;
        this.startOffset = startOffset;
        // Counts whole frames after startOffset. For example, offset 44, end 4044 and c 4 give
        // 1000 frames, and a trailing partial frame is dropped.
        this.frameCount = (n - startOffset) / params.c;
        this.durationUs = this.getTimeUs(this.frameCount);
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final gq5 f(final long n) {
        final c07 params = this.params;
        final long lastIndex = this.frameCount - 1L;
        // Maps the time to a frame index clamped to [0, frameCount - 1].
        final long index = vu6.i(params.b * n / (this.channels * 1000000L), 0L, lastIndex);
        final int c = params.c;
        final long n2 = this.startOffset;
        final long timeUs = this.getTimeUs(index);
        final jq5 seekPoint = new jq5(timeUs, n2 + index * c);
        jq5 seekPoint2;
        // When that frame starts before the requested time and is not the last one, the following
        // frame is offered as the second seek point. Otherwise both points are the same.
        if (timeUs < n && index != lastIndex) {
            final long n3 = index + 1L;
            final long timeUs2 = this.getTimeUs(n3);
            seekPoint2 = new jq5(timeUs2, n2 + n3 * c);
        }
        else {
            seekPoint2 = seekPoint;
        }
        return new gq5(seekPoint, seekPoint2);
    }

    @Override
    public final long h() {
        return this.durationUs;
    }

    public final long getTimeUs(final long n) {
        final long n2 = 1000000L;
        final String label = vu6.a;
        // Computes n * channels * 1,000,000 / params.b, rounded down.
        return vu6.N(n * this.channels, n2, (long) this.params.b, RoundingMode.DOWN);
    }
}
