/*
 * Exercises RecentPlaysStore over a DataStore file in a temporary folder. Checks read the raw
 * "recent_plays" string through parseEntries, so they see what was written rather than the store's
 * own filtered view. The tests cover a replayed song moving to the front, expiry past 183 days on
 * add and on prune, the inclusive cutoff of filterRecent, and removal by song id. They also cover
 * round-tripping the cover and OnlineTrack, and skipping malformed JSON entries one by one.
 */
package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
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

/** The play history: order, one entry per song, the 183-day window, removal, stored form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecentPlaysStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000.
     */
    private val day = 86_400_000L
    private val dataStore by lazy {
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "recent.preferences_pb") })
    }

    /**
     * Tests seed JSON under this key directly, so the name must match the store's own.
     */
    private val key = stringPreferencesKey("recent_plays")

    /** The entries as stored, read without the store's own expiry filter. */
    private suspend fun stored() = RecentPlaysStore.parseEntries(dataStore.data.first()[key])

    /**
     * playedAt is now minus ago; the entry has no cover and no online track.
     */
    private fun play(songId: String, ago: Long) =
        PlayEntry(songId, "title $songId", "artist", null, System.currentTimeMillis() - ago, null)

    @Test
    fun aReplayedSongMovesToTheTopAndIsListedOnce() = runBlocking {
        val store = RecentPlaysStore(dataStore)
        store.addEntry(play("a", 3 * day))
        store.addEntry(play("b", 2 * day))
        store.addEntry(play("a", day))
        // "a" is stored once, at its newer play from one day ago, ahead of "b" from two days ago.
        assertEquals(listOf("a", "b"), stored().map { it.songId })
    }

    @Test
    fun addingDropsExpiredPlaysAndAPlayPastTheWindowOnlyRemovesTheSongsOlderEntry() = runBlocking {
        val now = System.currentTimeMillis()
        // Seeds "a" from one day ago and "z" from 200 days ago, which is already past the window.
        dataStore.edit {
            it[key] = """{"entries":[{"songId":"a","title":"A","playedAt":"${now - day}"},
                {"songId":"z","title":"Z","playedAt":"${now - 200 * day}"}]}"""
        }
        val store = RecentPlaysStore(dataStore)
        // Adding "b" also drops the expired "z".
        store.addEntry(play("b", day))
        // This "a" play is 184 days old, so it is not stored, yet it still removes the existing
        // "a" entry, leaving only "b".
        store.addEntry(play("a", 184 * day))
        assertEquals(listOf("b"), stored().map { it.songId })
    }

    @Test
    fun addEntriesKeepsEachSongsLatestPlayNewestFirstAndDropsExpiredOnes() = runBlocking {
        val store = RecentPlaysStore(dataStore)
        store.addEntry(play("a", 5 * day))
        val latestA = play("a", 2 * day)
        val latestB = play("b", 3 * day)
        // The batch is unordered and contains an expired "c" and an older "b". Together with the
        // stored "a" from five days ago, only a at 2 days and b at 3 days remain, newest first.
        store.addEntries(arrayListOf(latestB, latestA, play("c", 200 * day), play("b", 4 * day)))
        assertEquals(listOf(latestA, latestB), stored())
    }

    @Test
    fun pruneRemovesExpiredPlaysFromStorageAndTheCutoffIsInclusive() = runBlocking {
        val now = System.currentTimeMillis()
        // Seeds an entry from one day ago and one from 184 days ago, along with a version field.
        dataStore.edit {
            it[key] = """{"version":"1","entries":[
                {"songId":"new","title":"N","playedAt":"${now - day}"},
                {"songId":"old","title":"O","playedAt":"${now - 184 * day}"}]}"""
        }
        // prune returns the entries it keeps and also writes them back, which stored() confirms.
        assertEquals(listOf("new"), RecentPlaysStore(dataStore).prune().map { it.songId })
        assertEquals(listOf("new"), stored().map { it.songId })

        val window = 183 * day
        // With now at 1_000_000_000_000, "edge" sits exactly 183 days back and is kept, while
        // "past" is 1 ms older and is dropped.
        val edge = PlayEntry("edge", "E", "", null, 1_000_000_000_000L - window, null)
        val past = edge.copy(songId = "past", playedAt = edge.playedAt - 1)
        assertEquals(listOf(edge), RecentPlaysStore.filterRecent(listOf(edge, past), 1_000_000_000_000L))
    }

    @Test
    fun removeSongsDropsOnlyTheGivenSongs() = runBlocking {
        val store = RecentPlaysStore(dataStore)
        store.addEntries(arrayListOf(play("a", day), play("b", 2 * day), play("c", 3 * day)))
        // Only the listed ids go; "b" keeps its place.
        store.removeSongs(setOf("a", "c"))
        assertEquals(listOf("b"), stored().map { it.songId })
    }

    @Test
    fun anEntryKeepsItsCoverAndOnlineTrackThroughStorage() = runBlocking {
        val store = RecentPlaysStore(dataStore)
        // Equality here is equality of every field, so cover URL, playedAt and all OnlineTrack
        // fields must survive storage.
        val entry = PlayEntry(
            "wy:1", "Song", "Singer", "https://img.example/c.jpg", System.currentTimeMillis(),
            OnlineTrack("1", "https://music.example/1", "Singer", "Album", "320k"),
        )
        store.addEntry(entry)
        assertEquals(listOf(entry), stored())
    }

    @Test
    fun unreadableEntriesAreSkippedOneByOneAndUnreadableDataMeansNoHistory() {
        // The bad entries are a bare number, one missing title and playedAt, and one with a
        // non-numeric playedAt. The good entry has a string where onlineTrack should be an object.
        val raw = """{"entries":[1,
            {"songId":"x"},
            {"songId":"y","title":"Y","playedAt":"soon"},
            {"songId":"ok","title":"T","playedAt":5,"onlineTrack":"broken"}]}"""
        // Only "ok" survives: artist defaults to "", playedAt is read as 5, and the broken
        // onlineTrack becomes null.
        assertEquals(listOf(PlayEntry("ok", "T", "", null, 5, null)), RecentPlaysStore.parseEntries(raw))
        // Text that is not JSON yields an empty history rather than an exception.
        assertEquals(emptyList<PlayEntry>(), RecentPlaysStore.parseEntries("{not json"))
    }
}
