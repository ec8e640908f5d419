package unnamed;

/**
 * Listening totals of one day (serial name com.alvetra.player.core.data.repository.DailyPlayStat).
 * Both fields are optional in the stored form and default to 0.
 */
public final class DailyPlayStat {
    public final long listenMs;
    public final int playCount;

    public DailyPlayStat(long listenMs, int playCount) {
        this.listenMs = listenMs;
        this.playCount = playCount;
    }

    /**
     * Deserialization constructor: bit 0 of mask set means listenMs was read, bit 1 playCount; a
     * field whose bit is clear takes its default 0.
     */
    public DailyPlayStat(int mask, int playCount, long listenMs) {
        this.listenMs = (mask & 1) == 0 ? 0L : listenMs;
        this.playCount = (mask & 2) == 0 ? 0 : playCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyPlayStat)) {
            return false;
        }
        DailyPlayStat other = (DailyPlayStat) obj;
        return this.listenMs == other.listenMs && this.playCount == other.playCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.playCount) + (Long.hashCode(this.listenMs) * 31);
    }

    @Override
    public final String toString() {
        return "DailyPlayStat(listenMs=" + this.listenMs + ", playCount=" + this.playCount + ")";
    }
}
