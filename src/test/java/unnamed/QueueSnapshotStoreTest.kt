/*
 * Saves 40 snapshots concurrently on Dispatchers.IO and waits for all of them, then saves a 41st
 * and loads it back. The test passes only if every concurrent save completes and the later
 * sequential save is the one read.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The saved queue: saves that run at once (the player's state changes) each finish, and the last one is read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QueueSnapshotStoreTest {
    @Test
    fun savesThatRunAtOnceAllFinishAndTheLastIsKept() = runBlocking {
        val store = QueueSnapshotStore(RuntimeEnvironment.getApplication())
        // Position is index * 1000 ms, and the current song is "b" for odd indexes and "a" for
        // even ones; index 41 gives 41_000 and "b".
        fun snapshot(index: Int) = QueueSnapshot(listOf(QueueItem("a"), QueueItem("b")), listOf(QueueItem("a"), QueueItem("b")),
            null, index % 2, index * 1000L, if (index % 2 == 0) "a" else "b", emptyList())
        (1..40).map { async(Dispatchers.IO) { store.save(snapshot(it)) } }.awaitAll()
        store.save(snapshot(41))
        val loaded = store.load()!!
        assertEquals(41_000L, loaded.positionMs)
        assertEquals("b", loaded.currentSongId)
    }
}
