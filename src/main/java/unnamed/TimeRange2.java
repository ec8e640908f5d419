package unnamed;

/** A time range: start and end offsets; DEFAULT is the empty range at 0. */
public final class TimeRange2 {
    public static final TimeRange2 DEFAULT = new TimeRange2(0L, 0L);

    public final long start;
    public final long end;

    public TimeRange2(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
