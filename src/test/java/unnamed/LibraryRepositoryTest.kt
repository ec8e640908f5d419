package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.alvetra.player.download.DownloadService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The download queue: one task per song, a queued or resumed task starts the download service, resume
 * keeps the bytes, download-all skips live tasks and takes up failed ones again; a stored queue that no longer
 * decodes reads as empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LibraryRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val dataStore by lazy {
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "app.preferences_pb") })
    }

    /** The app's Koin, which the download service's switch (TaskDispatcher 17) takes the context from. */
    @Before
    fun koin() {
        startKoin { androidContext(RuntimeEnvironment.getApplication()) }
    }

    @After
    fun noKoin() = stopKoin()

    private fun online(id: String) =
        SongScanItem(id = id, sourceId = "lx", path = "lx://$id", title = "Song $id", sourceType = SourceType.ONLINE)

    @Test
    fun aSongHasOneTaskAndAResumedTaskCountsFromZero() = runBlocking {
        val repository = LibraryRepository(DownloadStorage(dataStore))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repository.initialized.await()
        repository.startDownload(online("a"), "flac", false)
        repository.startDownload(online("a"), "320k", false)
        // a queued song keeps its task (CaseDispatcher 22 adds none); only the added task starts the download service
        assertEquals(DownloadService::class.java.name, app.nextStartedService.component!!.className)
        assertNull(app.nextStartedService)
        val task = repository.downloadManager.tasks.first().single()
        assertEquals("flac", task.quality)
        assertEquals(DownloadState.WAITING, task.state)

        repository.downloadManager.update { tasks -> tasks.map { it.copy(state = DownloadState.FAILED, downloadedBytes = 1000L) } }
        repository.resumeDownloads(setOf(task.id), null)
        assertEquals(DownloadService::class.java.name, app.nextStartedService.component!!.className)
        val resumed = repository.downloadManager.tasks.first().single()
        assertEquals(DownloadState.WAITING, resumed.state)
        assertEquals(0L, resumed.downloadedBytes)
        assertFalse(repository.isDownloaded(resumed))
    }

    @Test
    fun downloadAllQueuesEachOnlineFavouriteOnce() = runBlocking {
        val repository = LibraryRepository(DownloadStorage(dataStore))
        val local = SongScanItem(id = "l", sourceId = "device", path = "/music/l.mp3", title = "Local")
        repository.startDownload(online("a"), "320k", false)
        repository.downloadManager.update { tasks -> tasks.map { it.copy(state = DownloadState.DOWNLOADING) } }
        repository.downloadFavorites(listOf(online("a"), online("b"), online("b"), local)).join()
        val tasks = repository.downloadManager.tasks.first()
        assertEquals(listOf("a", "b"), tasks.map { it.song.id })
        assertEquals(DownloadState.DOWNLOADING, tasks[0].state)
        assertEquals(AudioQuality.DEFAULT.key, tasks[1].quality)
    }

    @Test
    fun downloadAllTakesUpAFailedFavouriteAgain() = runBlocking {
        val repository = LibraryRepository(DownloadStorage(dataStore))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repository.initialized.await()
        repository.startDownload(online("a"), "320k", false)
        repository.downloadManager.update { tasks -> tasks.map { it.copy(state = DownloadState.FAILED) } }
        app.clearStartedServices()
        repository.downloadFavorites(listOf(online("a"))).join()
        // the favourite's failed task waits again and the download service runs it; no second task
        val task = repository.downloadManager.tasks.first().single()
        assertEquals(DownloadState.WAITING, task.state)
        assertEquals(DownloadService::class.java.name, app.nextStartedService.component!!.className)
    }

    @Test
    fun aStoredQueueThatNoLongerDecodesStartsEmpty() = runBlocking {
        // a queue written in another shape (its tasks lack the required fields)
        dataStore.edit { it[stringPreferencesKey("download_queue_v1")] = "[{\"x\":1}]" }
        val repository = LibraryRepository(DownloadStorage(dataStore))
        repository.startDownload(online("a"), "320k", false)
        assertEquals(listOf("a"), repository.downloadManager.tasks.first().map { it.song.id })
    }
}
