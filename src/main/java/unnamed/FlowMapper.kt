/*
 * Adapts one upstream flow to one downstream collector: each value is cast to the type its mode
 * byte expects, reduced to a model or a single field, and passed on. A value of the wrong type
 * fails with ClassCastException before anything reaches next.
 */
package unnamed

import com.alvetra.player.core.data.db.AlbumEntity
import com.alvetra.player.core.data.db.ArtistEntity
import com.alvetra.player.core.data.db.SongEntity
import com.alvetra.player.core.data.db.SourceEntity
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Converts each upstream value according to [mode] and forwards the result to [next].
class FlowMapper(
    val next: FlowCollector<Any?>,
    val mode: Byte,
) : FlowCollector<Any?> {
    /**
     * Accepts and discards the middle argument, keeping only next and mode.
     */
    constructor(next: FlowCollector<Any?>, unused: Any?, mode: Byte) : this(next, mode)

    override suspend fun emit(value: Any?) {
        // Modes 0x09 and 0x0A map songs identically; any mode above 0x0C reads the stored
        // timestamp, giving 0L when it is absent.
        val mapped = when (mode) {
            0x00.toByte() -> (value as StateUpdate).state
            0x01.toByte() -> CacheStore.rankingData(value as Preferences)
            // A null lyric line is forwarded as null rather than wrapped.
            0x02.toByte() -> (value as LyricLine?)?.let(::LyricLineItem)
            0x03.toByte() -> (value as PlaybackModes).repeat.ordinal
            0x04.toByte() -> (value as PlaybackModes).shuffleEnabled
            // True only when the integer value is exactly 2, so 2.7 also yields true.
            0x05.toByte() -> (value as Number).toInt() == 2
            0x06.toByte() -> RecentPlaysStore.filterRecent(
                RecentPlaysStore.parseEntries((value as Preferences).get(RecentPlaysStore.recentPlaysKey) as String?),
                System.currentTimeMillis(),
            )
            0x07.toByte() -> (value as List<AlbumEntity>).map { Album(it.id, it.title, it.artist, it.year, it.songCount) }
            0x08.toByte() -> (value as List<ArtistEntity>).map { ArtistSummary(it.songCount, it.albumCount, it.id, it.name) }
            0x09.toByte() -> (value as List<SongEntity>).map(::toSongModel)
            0x0A.toByte() -> (value as List<SongEntity>).map(::toSongModel)
            0x0B.toByte() -> (value as List<SourceEntity>).map(::toSourceModel)
            0x0C.toByte() -> SearchHistoryRepository.parseHistory(value as String)
            else -> ((value as Preferences).get(SettingsStore.timestampKey) as Long?) ?: 0L
        }
        next.emit(mapped)
    }

    /** The same step under the name ResumableResult re-enters. */
    suspend fun apply(value: Any?) = emit(value)
}
