/*
 * Drives DownloadSongCoroutine.downloadSong and ExportTrackJob against a LibraryRepository on a
 * temporary DataStore, reading the download queue back after each call. Koin is started with the
 * Robolectric application before each test and stopped after it, because queuing a task reaches
 * the download service. The first test walks one song through a local path and then lower, equal
 * and higher quality requests. The second test changes a kept upload's file between two exports.
 */
package unnamed

import android.os.Environment
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import org.robolectric.annotation.Config
import java.io.File

/**
 * The rules the download request and export rest on: DownloadSongCoroutine.downloadSong (LX songs only; a song
 * downloaded in the same or a higher quality is not fetched again, a higher quality replaces the record) and
 * ExportTrackJob (a kept file that no longer matches its hash is not exported).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadSongRuleTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** A queued task starts the download service, whose switch (TaskDispatcher 17) takes the context from the app's Koin. */
    @Before
    fun koin() {
        startKoin { androidContext(RuntimeEnvironment.getApplication()) }
    }

    @After
    fun noKoin() = stopKoin()

    private val repository by lazy {
        LibraryRepository(DownloadStorage(PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "app.preferences_pb") })))
    }

    /**
     * The path is built with muslxLink; the copy with a plain file path, used first, queues
     * nothing.
     */
    private val song = SongScanItem(id = "wy:1", sourceId = "wy", path = muslxLink("wy", "{\"songmid\":\"1\"}", "wy", null, false),
        title = "Song", sourceType = SourceType.ONLINE)

    @Test
    fun aDownloadedSongIsFetchedAgainOnlyInAHigherQuality() = runBlocking {
        val download = DownloadSongCoroutine()
        download.downloadSong(repository, song.copy(id = "local", path = "/music/a.mp3"), "320k")
        assertTrue(repository.downloadManager.tasks.first().isEmpty())

        download.downloadSong(repository, song, "320k")
        val file = folder.newFile("Song.flac")
        // Marks the queued 320k task as completed and points it at a real file, as if the download
        // had finished.
        repository.downloadManager.update { tasks -> tasks.map { it.copy(state = DownloadState.COMPLETED, localPath = file.path) } }
        // Neither 128k nor 320k is higher than the completed 320k, so the single completed task
        // stays as it is.
        download.downloadSong(repository, song, "128k")
        download.downloadSong(repository, song, "320k")
        assertEquals(listOf(DownloadState.COMPLETED to "320k"), repository.downloadManager.tasks.first().map { it.state to it.quality })

        // flac is higher, so a waiting flac task replaces the record instead of being added beside
        // it.
        download.downloadSong(repository, song, "flac")
        assertEquals(listOf(DownloadState.WAITING to "flac"), repository.downloadManager.tasks.first().map { it.state to it.quality })
    }

    @Test
    fun aKeptFileThatNoLongerMatchesItsHashIsNotExported() = runBlocking {
        val store = repository.uploadStore!!
        // nanoTime keeps the file name unique, because the export goes to the shared Downloads
        // directory rather than the temporary folder.
        val kept = File(folder.root, "rule-${System.nanoTime()}.wav").apply { writeText("tagged") }
        // Registers a pending upload for the kept file while it still holds "tagged".
        val upload = store.savePending("s", "dav", "http://127.0.0.1/", "http://127.0.0.1/" + kept.name, "Song", kept, "",
            PendingScrapeMetadata())
        val exported = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), kept.name)
        try {
            // With different content the kept file no longer matches its hash, so the export
            // writes nothing.
            store.localFileOf(upload).writeText("changed")
            ExportTrackJob(repository, upload.id, 0).invoke()
            assertFalse(exported.exists())
            // Restoring the original text makes the hash match again, and the export copies the
            // file into Downloads.
            store.localFileOf(upload).writeText("tagged")
            ExportTrackJob(repository, upload.id, 0).invoke()
            assertEquals("tagged", exported.readText())
        } finally {
            // Removes the pending upload even when an assertion has failed.
            store.remove(upload)
        }
    }
}
