package unnamed;

import com.alvetra.player.core.data.repository.PlayStats$$serializer;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;

/**
 * Listening statistics (serial name com.alvetra.player.core.data.repository.PlayStats), the stats part of a sync
 * snapshot: dailyStats by day ("YYYY-MM-DD" -> DailyPlayStat) and songStats by song id (-> SongPlayStat =
 * RemoteSongInfo), the maps the statistics screen reads. Both are optional and default to empty.
 */
public final class PlayStats {
    public static final PlayStats DEFAULT = new PlayStats(MapsKt.emptyMap(), MapsKt.emptyMap());

    public final Map dailyStats;
    public final Map songStats;

    public PlayStats(Map dailyStats, Map songStats) {
        this.dailyStats = dailyStats;
        this.songStats = songStats;
    }

    /** Deserialization constructor: bit 0 / bit 1 of seen mark dailyStats / songStats as read. */
    public PlayStats(int seen, Map dailyStats, Map songStats) {
        this.dailyStats = (seen & 1) == 0 ? MapsKt.emptyMap() : dailyStats;
        this.songStats = (seen & 2) == 0 ? MapsKt.emptyMap() : songStats;
    }

    public static KSerializer<PlayStats> serializer() {
        return PlayStats$$serializer.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayStats)) {
            return false;
        }
        PlayStats that = (PlayStats) other;
        return this.dailyStats.equals(that.dailyStats) && this.songStats.equals(that.songStats);
    }

    @Override
    public final int hashCode() {
        return this.dailyStats.hashCode() * 31 + this.songStats.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayStats(dailyStats=" + this.dailyStats + ", songStats=" + this.songStats + ")";
    }
}
