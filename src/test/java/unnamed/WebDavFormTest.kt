/*
 * Runs WebDavFormViewModel and WebDavBrowseViewModel against an rclone WebDAV server. Each test
 * starts the server on a free local port over a temporary folder and stops it afterwards. The form
 * tests seed formState directly and call submit with a five-argument callback that records what it
 * is handed. They then poll the saving flag until the check ends, while the blank-field tests
 * never connect. Browsing loads a folder listing and polls isLoading the same way.
 */
package unnamed

import com.alvetra.player.feature.sources.WebDavBrowseViewModel
import com.alvetra.player.feature.sources.WebDavFormViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * Browsing the server lists its folders to pick; the WebDAV form checks the server URL, user and password against a real WebDAV server (Debian's rclone,
 * `rclone serve webdav` with a user and password) before it hands the source on; a wrong password is reported in the
 * form. Skipped when rclone is not installed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class WebDavFormTest {
    @get:Rule
    val folder = TemporaryFolder()

    private var server: Process? = null
    private var base = ""

    @Before
    fun startServer() {
        // Main is replaced by Unconfined so work the view models launch on Main runs on the test
        // thread up to its first suspension; stopServer restores it.
        Dispatchers.setMain(Dispatchers.Unconfined)
        // Picks the first of the two paths that is executable; with neither, the assertion stops
        // the test before any server starts.
        val rclone = listOf("/usr/bin/rclone", "/usr/local/bin/rclone").firstOrNull { File(it).canExecute() }
        assertTrue("rclone not installed", rclone != null)
        val root = folder.newFolder("dav")
        // Music holds exactly one folder, Pop, with one 16-byte file; the browse test expects that
        // single entry.
        File(root, "Music/Pop").mkdirs()
        File(root, "Music/Pop/a.mp3").writeBytes(ByteArray(16) { 1 })
        // Port 0 lets the system pick a free port, which is released again so rclone can bind it.
        val port = ServerSocket(0).use { it.localPort }
        base = "http://127.0.0.1:$port"
        server = ProcessBuilder(rclone, "serve", "webdav", root.path, "--addr", "127.0.0.1:$port", "--user", "u", "--pass", "p")
            .redirectErrorStream(true).redirectOutput(File(folder.root, "rclone.log")).start()
        // Polls every 100 ms until a TCP connect succeeds, and fails after 15 s.
        val deadline = System.currentTimeMillis() + 15_000L
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            if (System.currentTimeMillis() > deadline) fail("rclone did not start")
            Thread.sleep(100)
        }
    }

    @After
    fun stopServer() {
        server?.destroy()
        Dispatchers.resetMain()
    }

    /**
     * Sources list nothing and save nothing, no password is stored, and a real WebDavClient talks
     * to the server.
     */
    private fun model(): WebDavFormViewModel {
        val sources = object : SourceDataProvider {
            override fun observeSources(): Flow<List<LocalSource>> = flowOf(emptyList())
            override suspend fun findSource(id: String): LocalSource? = null
            override suspend fun saveSource(source: LocalSource) = Unit
        }
        val credentials = object : CredentialRepository {
            override suspend fun load(sourceId: String): String? = null
        }
        return WebDavFormViewModel(sources, credentials, WebDavClient())
    }

    @Suppress("UNCHECKED_CAST")
    private fun submit(model: WebDavFormViewModel, password: String, paths: List<String>): List<Any?>? {
        val state = model.formState as MutableStateFlow<WebDavFormState>
        state.value = WebDavFormState("NAS", " $base ", "u", "", "", paths, null, null, null, null, null, false, false, null, null, null, null)
        var done: List<Any?>? = null
        model.submit("NAS", password, object : FiveArgFunction {
            override val arity: Int get() = 5
            override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): Any? {
                done = listOf(first, second, third, fourth, fifth)
                return Unit
            }
        })
        val deadline = System.currentTimeMillis() + 15_000L
        while (state.value.saving) {
            if (System.currentTimeMillis() > deadline) fail("submit did not finish")
            Thread.sleep(50)
        }
        return done
    }

    @Test
    fun rightPasswordHandsTheSourceOn() {
        val model = model()
        val done = submit(model, "p", listOf("Music/Pop"))
        // The callback gets the name, the URL trimmed, "Music/Pop" reduced to its first folder
        // "Music", the user and the password.
        assertEquals(listOf("NAS", base, "Music", "u", "p"), done)
        assertNull((model.formStateFlow.value as WebDavFormState).error)
    }

    @Test
    fun wrongPasswordIsReported() {
        val model = model()
        val done = submit(model, "wrong", emptyList())
        assertNull(done)
        val error = (model.formStateFlow.value as WebDavFormState).error
        assertNotNull(error)
        // The HTTP status 401 appears in the error text, and saving is cleared so the form can be
        // sent again.
        assertTrue(error!!, error.contains("401"))
        assertFalse((model.formStateFlow.value as WebDavFormState).saving)
    }

    @Test
    fun blankFieldsAreRefusedWithoutAConnection() {
        val model = model()
        // With the initial blank form, the URL and password errors are set at once, and the
        // callback, which would fail the test, is never called.
        model.submit("NAS", "", object : FiveArgFunction {
            override val arity: Int get() = 5
            override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): Any? = fail("no submit")
        })
        val state = model.formStateFlow.value as WebDavFormState
        assertEquals("\u8bf7\u586b\u5199\u670d\u52a1\u5668\u5730\u5740", state.serverUrlError)
        assertEquals("\u8bf7\u586b\u5199\u5bc6\u7801", state.passwordError)
        assertFalse(state.saving)
    }

    @Test
    fun editingASourceShowsEveryBlankFieldAtOnce() {
        val model = model()
        @Suppress("UNCHECKED_CAST")
        (model.formState as MutableStateFlow<WebDavFormState>).value = WebDavFormState("NAS", "", "", "", "", listOf("Music"), null, null, null, null, null,
            false, false, null, LocalSource("s1", "NAS", SourceType.WEBDAV, base, "/Music", "u"), null, null)
        // The submit action of the form that edits an existing source.
        BlockingTaskRunnable(true, model, 4.toByte()).invoke()
        // Both missing fields are flagged in one pass, not only the first.
        val state = model.formStateFlow.value as WebDavFormState
        assertEquals("\u8bf7\u586b\u5199\u670d\u52a1\u5668\u5730\u5740", state.serverUrlError)
        assertEquals("\u8bf7\u586b\u5199\u7528\u6237\u540d", state.usernameError)
    }

    @Test
    fun aSiblingFolderStartingWithTheRootsNameIsNotInsideIt() {
        assertEquals("/music2/x", WebDavBrowseViewModel.relativePath("http://h/music2/x", "http://h/music"))
    }

    @Test
    fun browsingListsTheFoldersToPick() {
        val client = WebDavClient()
        client.setCredentials("u", "p")
        val browse = WebDavBrowseViewModel(client)
        browse.loadDirectory("$base/Music")
        val deadline = System.currentTimeMillis() + 15_000L
        while ((browse.uiState.value as BrowseUiState).isLoading) {
            if (System.currentTimeMillis() > deadline) fail("listing did not finish")
            Thread.sleep(50)
        }
        val state = browse.uiState.value as BrowseUiState
        assertNull(state.error)
        assertEquals("$base/Music", state.currentPath)
        val pop = state.entries.map { it as WebDavEntry }.single()
        assertEquals("Pop", pop.name)
        assertTrue(pop.isDirectory)
        // The entry path is absolute; relative to base it reads "Music/Pop" once a trailing slash
        // is trimmed.
        assertEquals("Music/Pop", WebDavBrowseViewModel.relativePath(pop.path, base).trimEnd('/'))

        // A second client sends the wrong password. Its wait below reuses the deadline set
        // earlier, so both listings together get 15 s.
        val denied = WebDavBrowseViewModel(WebDavClient().also { it.setCredentials("u", "wrong") })
        denied.loadDirectory("$base/Music")
        while ((denied.uiState.value as BrowseUiState).isLoading) {
            if (System.currentTimeMillis() > deadline) fail("listing did not finish")
            Thread.sleep(50)
        }
        assertTrue((denied.uiState.value as BrowseUiState).error!!.contains("401"))
    }
}
