/*
 * Runs WebDavScanner.listFiles against an rclone WebDAV server started per test on a free local
 * port. It checks which files come back and the tracks toTrack makes of them. It also checks that
 * a wrong password surfaces as an IOException, and how parseDirectories splits a source's
 * directory text.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket

/**
 * The scan part: a real WebDAV server (Debian's rclone, `rclone serve webdav` with a user and password over a
 * temporary folder) is listed by WebDavScanner: audio files of the folder and its subfolders become WEBDAV songs with
 * stable ids; a wrong password is reported. Skipped when rclone is not installed.
 */
class WebDavScannerTest {
    @get:Rule
    val folder = TemporaryFolder()

    private var server: Process? = null
    private var base = ""

    @Before
    fun startServer() {
        val rclone = listOf("/usr/bin/rclone", "/usr/local/bin/rclone").firstOrNull { File(it).canExecute() }
        assertTrue("rclone not installed", rclone != null)
        val root = folder.newFolder("dav")
        // music holds a.mp3, sub/b.FLAC with an upper-case extension, and the non-audio cover.jpg;
        // other/c.mp3 lies outside the listed folder. Only the first two should come back.
        File(root, "music/sub").mkdirs()
        File(root, "music/a.mp3").writeBytes(ByteArray(16) { 1 })
        File(root, "music/sub/b.FLAC").writeBytes(ByteArray(16) { 2 })
        File(root, "music/cover.jpg").writeBytes(ByteArray(4))
        File(root, "other/c.mp3").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(4))
        val port = ServerSocket(0).use { it.localPort }
        base = "http://127.0.0.1:$port"
        server = ProcessBuilder(rclone, "serve", "webdav", root.path, "--addr", "127.0.0.1:$port", "--user", "u", "--pass", "p")
            .redirectErrorStream(true).redirectOutput(File(folder.root, "rclone.log")).start()
        val deadline = System.currentTimeMillis() + 15_000L
        while (true) {
            val up = runCatching { Socket("127.0.0.1", port).close() }.isSuccess
            if (up) break
            if (System.currentTimeMillis() > deadline) fail("rclone did not start")
            Thread.sleep(100)
        }
    }

    @After
    fun stopServer() {
        server?.destroy()
    }

    /**
     * The repository answers every source with the given password. The song store does nothing,
     * and reconcileSource throws, so any call to it fails the test.
     */
    private fun scanner(password: String?): WebDavScanner {
        val credentials = object : CredentialRepository {
            override suspend fun load(sourceId: String): String? = password
        }
        val songs = object : SongSource {
            override fun observeSongs(): Flow<List<SongScanItem>> = emptyFlow()
            override suspend fun getSong(id: String): SongScanItem? = null
            override suspend fun deleteSource(sourceId: String) {}
            override suspend fun markFileMissing(sourceId: String, path: String?) {}
            override suspend fun upsertSongs(items: List<SongScanItem>) {}
            override suspend fun upsertSong(item: SongScanItem) {}
            override suspend fun reconcileSource(sourceId: String, items: List<SongScanItem>): ReconcileResult = throw UnsupportedOperationException()
        }
        val client = WebDavClient()
        // One WebDavClient is shared by the scanner and the AudioFileScanner inside it.
        return WebDavScanner(client, credentials, AppLogger(), AudioFileScanner(client, credentials, songs))
    }

    @Test
    fun listsAudioFilesOfFolderAndSubfolders() = runBlocking {
        val scanner = scanner("p")
        // listFiles takes a URL rather than a source, so the user and password are set on
        // scanner.auth directly.
        scanner.auth.setCredentials("u", "p")
        // "/music" parses to one directory, and joinUrl appends it to base.
        val files = scanner.listFiles(WebDavClient.joinUrl(base, parseDirectories("/music").single()!!))
        assertEquals(listOf("a.mp3", "b.FLAC"), files.map { it.name }.sorted())
        val tracks = files.map { WebDavScanner.toTrack("src1", it) }
        assertTrue(tracks.all { it.sourceType == SourceType.WEBDAV && it.sourceId == "src1" })
        // Titles are file names without the extension: "a.mp3" gives a, and "b.FLAC" gives b.
        assertEquals(setOf("a", "b"), tracks.map { it.title }.toSet())
        // The same file gives the same id on every scan.
        assertEquals(tracks.map { it.id }, scanner.listFiles("$base/music").map { WebDavScanner.toTrack("src1", it).id })
        // A track's path is the full file URL under the listed folder.
        assertTrue(tracks.first().path.startsWith("$base/music/"))
    }

    @Test
    fun wrongPasswordIsReported() = runBlocking {
        val scanner = scanner("wrong")
        scanner.auth.setCredentials("u", "wrong")
        try {
            scanner.listFiles("$base/music")
            fail("listing with a wrong password must fail")
        } catch (e: IOException) {
            // The failure is an IOException whose message carries the HTTP status 401.
            assertTrue(e.message!!, e.message!!.contains("401"))
        }
    }

    @Test
    fun directoriesOfASourceRow() {
        assertEquals(emptyList<String?>(), parseDirectories(null))
        // Blank text gives one empty directory rather than an empty list; only null gives none.
        assertEquals(listOf(""), parseDirectories(" "))
        // Lines split the text, and the trailing newline adds no entry; a JSON array is read as
        // written, so "other" keeps its missing slash.
        assertEquals(listOf("/music", "/other"), parseDirectories("/music\n/other\n"))
        assertEquals(listOf("/music", "other"), parseDirectories("[\"/music\",\"other\"]"))
    }
}
