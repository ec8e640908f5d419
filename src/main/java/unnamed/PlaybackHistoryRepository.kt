package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * The play statistics (Koin single, TaskDispatcher kind 16 / AppModuleLambda kind 21): per day ("YYYY-MM-DD") the
 * listening time and the plays, per song its plays (PlayStats: DailyPlayStat, SongPlayStat = RemoteSongInfo, the
 * models of the sync snapshot's stats). The first commit's members are not in the tree; these are written from the
 * callers: a song that starts playing counts one play (PlaybackMetadataUpdater), the time the player plays is added
 * to its day (PlaybackPlayerListener), the statistics screen reads [stats].
 */
class PlaybackHistoryRepository(val dataStore: DataStore<Preferences>) {
    @Suppress("UNCHECKED_CAST")
    private val codec = Json(builderAction = TaskErrorFormatter(24.toByte()) as JsonBuilder.() -> Unit)

    /** The stored statistics; an absent key or unreadable JSON gives empty statistics. */
    val stats: Flow<ListeningStats> = dataStore.data.map { ListeningStats.of(read(it)) }.distinctUntilChanged()

    /** Reads the statistics again into [state] (the statistics page's pull to refresh, Logger3 tag 16). */
    suspend fun refreshInto(state: MutableState<ListeningStats>) {
        state.value = stats.first()
    }

    /** One play of a song at [at] (epoch ms): its day's and its own play count go up by one. */
    suspend fun recordPlay(songId: String, title: String, subtitle: String, coverUri: String?, at: Long = System.currentTimeMillis()) {
        dataStore.edit { prefs ->
            val current = read(prefs)
            val day = dayKey(at)
            val days = LinkedHashMap<Any?, Any?>(current.dailyStats)
            val today = days[day] as DailyPlayStat?
            days[day] = DailyPlayStat(today?.listenMs ?: 0L, (today?.playCount ?: 0) + 1)
            val songs = LinkedHashMap<Any?, Any?>(current.songStats)
            val song = songs[songId] as RemoteSongInfo?
            songs[songId] = RemoteSongInfo(songId, title, subtitle, coverUri, (song?.playCount ?: 0) + 1)
            prefs[STATS_KEY] = codec.encodeToString(PlayStats.serializer(), PlayStats(days, songs))
        }
    }

    /** [listenMs] of listening that ended at [at] (epoch ms), added to that day; nothing for 0 or less. */
    suspend fun addListenTime(listenMs: Long, at: Long = System.currentTimeMillis()) {
        if (listenMs <= 0L) return
        dataStore.edit { prefs ->
            val current = read(prefs)
            val day = dayKey(at)
            val days = LinkedHashMap<Any?, Any?>(current.dailyStats)
            val today = days[day] as DailyPlayStat?
            days[day] = DailyPlayStat((today?.listenMs ?: 0L) + listenMs, today?.playCount ?: 0)
            prefs[STATS_KEY] = codec.encodeToString(PlayStats.serializer(), PlayStats(days, current.songStats))
        }
    }

    private fun read(prefs: Preferences): PlayStats = readStats(prefs)

    companion object {
        val STATS_KEY = stringPreferencesKey("play_stats_v1")

        /** The day of [at] in the device's time zone, as "YYYY-MM-DD". */
        @JvmStatic
        fun dayKey(at: Long): String = Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault()).toLocalDate().toString()

        private val statsCodec = Json { ignoreUnknownKeys = true }

        /** The statistics stored in [prefs] (also CacheStore.rankingData); an absent key or unreadable JSON gives empty statistics. */
        @JvmStatic
        fun readStats(prefs: Preferences): PlayStats {
            val raw = prefs[STATS_KEY] ?: return PlayStats.DEFAULT
            return runCatching { statsCodec.decodeFromString(PlayStats.serializer(), raw) }.getOrDefault(PlayStats.DEFAULT)
        }
    }
}

/**
 * One month of the statistics (ComposeBlockLambda case 1's MonthSummary, read by ContentComposer kind 14): the days
 * with plays or listening time, the listening time and the plays of the month.
 */
class ListeningSnapshot(@JvmField val playCount: Int, @JvmField val days: Int, @JvmField val listenTime: Long)

/**
 * The statistics as the screen shows them (ComposeBlockLambda case 1's ListeningStatsUiState, read by ContentComposer
 * kind 15): the days by "YYYY-MM-DD", the songs by id, the totals, how many days are recorded and the first month.
 */
class ListeningStats(
    @JvmField val dailyStats: Map<String, DailyPlayStat>,
    @JvmField val songStats: Map<String, RemoteSongInfo>,
) {
    @JvmField val listenTime: Long = dailyStats.values.sumOf { it.listenMs }
    @JvmField val playCount: Int = dailyStats.values.sumOf { it.playCount }
    @JvmField val recordCount: Int = dailyStats.size
    /** The earliest recorded month ("YYYY-MM"), null with no records. */
    @JvmField val firstMonth: String? = dailyStats.keys.minOrNull()?.take(7)

    /**
     * The month [month] ("YYYY-MM") as case 1 sums it: the days whose key starts with "YYYY-MM-", their time and plays;
     * a day counts as a listening day only with plays or listening time.
     */
    fun monthSummary(month: String): ListeningSnapshot {
        val days = dailyStats.filterKeys { it.startsWith("$month-") }.values
        return ListeningSnapshot(days.sumOf { it.playCount }, days.count { it.playCount > 0 || it.listenMs > 0L }, days.sumOf { it.listenMs })
    }

    /** The songs played most, most plays first, at most ten (case 1: SortKeyLambda 3, take 10). */
    fun topSongs(): List<RemoteSongInfo> = songStats.values.sortedByDescending { it.playCount }.take(10)

    override fun equals(other: Any?): Boolean =
        other is ListeningStats && other.dailyStats == dailyStats && other.songStats == songStats

    override fun hashCode(): Int = dailyStats.hashCode() * 31 + songStats.hashCode()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun of(stats: PlayStats): ListeningStats =
            ListeningStats(stats.dailyStats as Map<String, DailyPlayStat>, stats.songStats as Map<String, RemoteSongInfo>)

        @JvmStatic
        fun currentMonth(): String = LocalDate.now().toString().take(7)
    }
}
