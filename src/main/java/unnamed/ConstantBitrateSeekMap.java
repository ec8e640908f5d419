/*
 * Maps a seek time to a byte offset by assuming bytes are spread evenly over the stream's units
 * between dataStart and dataEnd, and reports duration from totalUnits and unitsPerSecond.
 */
package unnamed;

import java.math.BigInteger;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final TrackState source;

    public ConstantBitrateSeekMap(final TrackState source) {
        super();
        this.source = source;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(final long n) {
        final long n2 = n * this.source.streamInfo.unitsPerSecond / 1000000L;
        final long a = this.source.dataStart;
        final long j = this.source.dataEnd;
        // BigInteger keeps units times byte span from overflowing. Example: 44100 units into a
        // 1,000,000-byte span holding 441000 units from offset 1000 gives 101000, minus 30000 is
        // 71000, then MathUtil.constrain bounds it to dataStart and dataEnd - 1.
        final long i = MathUtil.constrain(
            a + BigInteger.valueOf(n2).multiply(BigInteger.valueOf(j - a)).divide(BigInteger.valueOf(this.source.totalUnits)).longValue() - 30000L,
            this.source.dataStart,
            j - 1L
        );
        final SeekPoint seekPoint = new SeekPoint(n, i);
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return 1000000L * this.source.totalUnits / this.source.streamInfo.unitsPerSecond;
    }
}
