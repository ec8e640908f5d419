/*
 * Pair of non-negative longs, start and end, compared by value; the constructor checks both
 * through MusicUtils.checkBoolean. ZERO is (0, 0) and MAX_START is (Long.MAX_VALUE, 0).
 */
package unnamed;

public final class TimeRange {
    public static final TimeRange MAX_START;
    public static final TimeRange ZERO;
    public final long end;
    public final long start;

    static {
        TimeRange timeRange = new TimeRange(0L, 0L);
        new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
        MAX_START = new TimeRange(Long.MAX_VALUE, 0L);
        new TimeRange(0L, Long.MAX_VALUE);
        ZERO = timeRange;
    }

    public TimeRange(long start, long end) {
        MusicUtils.checkBoolean(start >= 0);
        MusicUtils.checkBoolean(end >= 0);
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && TimeRange.class == obj.getClass() && this.start == ((TimeRange) obj).start && this.end == ((TimeRange) obj).end;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits first: start 1, end 2 gives 1*31 + 2 = 33, and start
        // 2^32 + 1 hashes like start 1.
        int i = (int) this.start;
        return ((int) this.end) + (i * 31);
    }
}
