/*
 * Checks PlaybackHistoryRepository's counting through a DataStore file in a temporary folder. The
 * test records three plays spanning the November/December boundary and three listening-time
 * additions. It then reads a single stats snapshot and checks the totals, the first month, the top
 * songs and two month summaries. All times are built in the system zone, so each lands on its
 * intended local calendar day.
 */
package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.time.LocalDate
import java.time.ZoneId

/** The statistics' counting: plays and listening time per day and song, the month's days and totals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaybackHistoryRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Lazy, so the file path is resolved only after the TemporaryFolder rule has created the
     * folder.
     */
    private val dataStore by lazy {
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "stats.preferences_pb") })
    }

    /**
     * Turns a date and hour into epoch millis in the system zone; at("2026-11-30", 23) is 23:00
     * local time on 30 November.
     */
    private fun at(date: String, hour: Int = 12): Long =
        LocalDate.parse(date).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun playsAndTimeAreCountedPerDayAndSongAndSummedPerMonth() = runBlocking {
        val repository = PlaybackHistoryRepository(dataStore)
        // This play and the next are an hour apart but fall in different months, so November and
        // December each get one play of "a".
        repository.recordPlay("a", "A", "x", null, at("2026-11-30", 23))
        repository.recordPlay("a", "A", "x", null, at("2026-12-01", 0))
        repository.recordPlay("b", "B", "y", null, at("2026-12-01"))
        repository.addListenTime(90_000L, at("2026-12-01"))
        repository.addListenTime(0L, at("2026-12-02"))
        repository.addListenTime(30_000L, at("2026-12-03"))

        val stats = repository.stats.first()
        assertEquals(3, stats.playCount)
        // 90_000 + 0 + 30_000 = 120_000 ms.
        assertEquals(120_000L, stats.listenTime)
        assertEquals("2026-11", stats.firstMonth)
        // "a" ranks first with two plays against one for "b".
        assertEquals(listOf("a", "b"), stats.topSongs().map { it.songId })
        assertEquals(2, stats.songStats.getValue("a").playCount)

        val december = stats.monthSummary("2026-12")
        // The 1st (plays and time) and the 3rd (time only) are listening days; a zero listening time adds no day.
        assertEquals(2, december.days)
        assertEquals(2, december.playCount)
        assertEquals(120_000L, december.listenTime)
        assertEquals(1, stats.monthSummary("2026-11").playCount)
    }
}
