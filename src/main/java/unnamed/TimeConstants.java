package unnamed;

// The start values TransformState reads: no value set yet, and the timestamp a new state starts from.
public final class TimeConstants {
    public static final int UNSET_VALUE = -1;
    public static final long START_TIMESTAMP = 0L;

    private TimeConstants() {
    }
}
