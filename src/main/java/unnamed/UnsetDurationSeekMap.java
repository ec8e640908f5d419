/*
 * SeekMap that always reports itself seekable with a fixed duration value, and answers every seek
 * with one point at the requested time and byte position 0.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class UnsetDurationSeekMap implements SeekMap {
    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        SeekPoint seekPoint = new SeekPoint(timeUs, 0L);
        // Both entries of SeekPoints are the same point, so a seek gets a single exact target and
        // no second point to choose between.
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }
}
