/*
 * Holds a timestamp and a mutable list, and orders instances by timestamp alone, so sorting puts
 * them in time order.
 */
package unnamed;

import java.util.ArrayList;

public final class TimestampedEntry implements Comparable {
    /**
     * Starts at Long.MIN_VALUE + 1, so an entry whose timestamp was never set sorts before entries
     * whose timestamp was set higher.
     */
    public long timestamp = -9223372036854775807L;
    public final ArrayList entries;

    public TimestampedEntry() {
        ArrayList tracks = new ArrayList<>();

        this.entries = tracks;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        long selfInstant = this.timestamp;
        TimestampedEntry otherEntry = (TimestampedEntry)other;
        long otherInstant = otherEntry.timestamp;

        return Long.compare(selfInstant, otherInstant);
    }
}
