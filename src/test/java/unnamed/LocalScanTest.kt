package unnamed

import com.alvetra.player.core.data.db.MusesDatabase
import com.alvetra.player.start.MediaStandIns
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The local scan at the data level: a folder of tagged audio files is walked, indexed by the media scanner, read back from
 * MediaStore and reconciled into Room by MusicScanner. Robolectric has no media scanner or MediaStore of its own that
 * indexes files (its scanFile never calls back), so the test uses the start's stand-ins (MediaStandIns).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE, application = android.app.Application::class, shadows = [MediaStandIns.ShadowScanner::class])
class LocalScanTest {
    private lateinit var koin: Koin
    private lateinit var dir: File

    @Before
    fun setUp() {
        Logger.getLogger("org.jaudiotagger").level = Level.OFF
        val app = RuntimeEnvironment.getApplication()
        MediaStandIns.install()
        koin = startKoin { androidContext(app); modules(LibraryModule.module, org.koin.dsl.module {
            // What the app's other modules give the WebDAV scanner; these songs are local, so no password is asked for.
            single { AppLogger() }
            single<CredentialRepository> { object : CredentialRepository { override suspend fun load(sourceId: String): String? = null } }
        }) }.koin
        dir = File(app.filesDir, "music").apply { mkdirs() }
        val tags = listOf(Triple("Morning Tide", "Ann Arbor", "Coast"), Triple("Night Train", "Bob Lane", "Rails"),
            Triple("Harbor Lights", "Ann Arbor", "Coast"))
        tags.forEachIndexed { i, (title, artist, album) ->
            val f = File(dir, "track$i.wav")
            writeWav(f, seconds = 2 + i)
            val audio = AudioFileIO.read(f)
            val tag = audio.tagOrCreateAndSetDefault
            tag.setField(FieldKey.TITLE, title); tag.setField(FieldKey.ARTIST, artist); tag.setField(FieldKey.ALBUM, album)
            audio.commit()
        }
        File(dir, "notes.txt").writeText("not audio")
    }

    @After
    fun tearDown() {
        koin.get<MusesDatabase>().close()
        stopKoin()
    }

    private fun writeWav(f: File, seconds: Int) {
        val rate = 8000; val n = rate * seconds
        val data = java.io.ByteArrayOutputStream()
        fun le(v: Int, bytes: Int) { for (k in 0 until bytes) data.write((v shr (8 * k)) and 0xFF) }
        data.write("RIFF".toByteArray()); le(36 + n * 2, 4); data.write("WAVEfmt ".toByteArray()); le(16, 4); le(1, 2); le(1, 2)
        le(rate, 4); le(rate * 2, 4); le(2, 2); le(16, 2); data.write("data".toByteArray()); le(n * 2, 4)
        for (i in 0 until n) le((8000 * Math.sin(2 * Math.PI * 440 * i / rate)).toInt(), 2)
        f.writeBytes(data.toByteArray())
    }

    @Test
    fun job4_scanningAFolderAddsItsSongsToRoom() = runBlocking {
        val scanner = koin.get<MusicScanner>()
        val indexer = koin.get<MediaStoreAudioSource>()
        val source = LocalSource(id = "folder1", name = "Music", type = SourceType.LOCAL, path = dir.absolutePath)
        val result = scanner.scanOne(source, false)
        assertEquals(3, result.scanned)
        assertEquals(3, result.added)
        assertEquals(ScanProgress(3, 3, finished = true), indexer._state.value)
        val songs = koin.get<SongSource>().observeSongs().first().sortedBy { it.title }
        assertEquals(listOf("Harbor Lights", "Morning Tide", "Night Train"), songs.map { it.title })
        assertEquals(listOf("Ann Arbor", "Ann Arbor", "Bob Lane"), songs.map { it.artist })
        assertEquals(listOf("Coast", "Coast", "Rails"), songs.map { it.album })
        assertEquals(listOf(4000L, 2000L, 3000L), songs.map { it.durationMs })
        assertTrue(songs.all { it.tagsVersion == 1 && it.sourceType == SourceType.LOCAL })
        // a second scan finds the same files: nothing new
        assertEquals(0, scanner.scanOne(source, false).added)
        // a file that is gone is kept as missing and leaves the list
        File(dir, "track1.wav").delete()
        MediaStandIns.Index.forgetMissing()
        assertEquals(1, scanner.scanOne(source, false).missing)
        assertTrue(koin.get<SongSource>().observeSongs().first().none { it.title == "Night Train" })
    }

    @Test
    fun scannerFallsBackToTheFileNameForUnreadableTagsAndMissingFiles() = runBlocking {
        // a file whose tags cannot be read (not audio inside), and an index row whose file is gone
        File(dir, "broken.mp3").writeBytes(ByteArray(64) { 7 })
        MediaStandIns.Index.put(File(dir, "ghost.mp3").absolutePath, "Ghost Title", "Ghost Artist", null, 1000L)
        val source = LocalSource(id = "folder1", name = "Music", type = SourceType.LOCAL, path = dir.absolutePath)
        val result = koin.get<MusicScanner>().scanOne(source, false)
        assertEquals(5, result.scanned)
        // song paths are the media index's content URIs, so the songs are found by title here
        val byTitle = koin.get<SongSource>().observeSongs().first().associateBy { it.title }
        val broken = byTitle.getValue("broken")
        assertEquals("broken", broken.title)
        assertEquals(0, broken.tagsVersion)
        // no readable tags: the index's own title and artist are kept
        val ghost = byTitle.getValue("Ghost Title")
        assertEquals("Ghost Artist", ghost.artist)
        assertEquals(0, ghost.tagsVersion)
    }
}
