/*
 * Groups a media3 Timeline with fixed start and end bounds and a mutable currentPosition that
 * holders can update.
 */
package unnamed;

import androidx.media3.common.Timeline;

public final class TimeRange3 {
    public long currentPosition;
    public final Timeline timeline;
    public final long start;
    public final long end;

    public TimeRange3(Timeline timeline, long start, long end) {
        this.timeline = timeline;
        this.start = start;
        this.end = end;
    }
}
