/*
 * Pairs a fixed timestamp with a mutable volume that starts at zero.
 */
package unnamed;

public final class TimedValue {
    public final long timestamp;
    public float volume;

    public TimedValue(long j) {
        this.timestamp = j;
        this.volume = 0.0f;
    }
}
