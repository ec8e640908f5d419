/*
 * Exercises script import and playback resolution against a local HttpServer that serves one
 * script and answers 404 for another. importEnableOrder wires a LxScriptsViewModel to a
 * ScriptSource in a temporary folder, an OkHttp-backed SongFetcher, a ConfigStore and the
 * in-memory MemoryDao. It then imports pasted text, a non-script, a URL and a missing URL, and
 * removes one script, polling the view model's flows with waitUntil after each step. The second
 * test resolves a kw request whose script only answers 128k while the search on tx throws, and
 * expects the 128k URL back. start must run first, because base carries the server's random port
 * into every script body.
 */
package unnamed

import com.alvetra.player.core.data.dao.SourceDao
import com.alvetra.player.core.data.db.SourceEntity
import com.alvetra.player.feature.sources.LxScriptsViewModel
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.rules.TemporaryFolder
import java.io.IOException
import java.net.InetSocketAddress

/**
 * Importing a script from pasted text and from a URL shows its meta and sources; a file that is not a
 * script is refused; a removed script goes (the preferred script and the order: ScriptJobsTest, through its dialog).
 * Playing through the scripts: a failed search for the song on other platforms leaves the lower qualities to try.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class LxScriptsTest {
    /**
     * JUnit creates this folder fresh for each test and deletes it afterwards, so script files,
     * preferences and choices never carry over between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: HttpServer
    private lateinit var base: String

    /**
     * Keeps rows in a list keyed by id. upsert drops any row with the same id and appends the new
     * one, so [x, y] upserting y' gives [x, y'], and then upserting x' gives [y', x'].
     */
    private class MemoryDao : SourceDao {
        /**
         * A MutableStateFlow, so observeAll collectors see every write; the test reads rows.value
         * directly to check what the view model persisted.
         */
        val rows = MutableStateFlow<List<SourceEntity>>(emptyList())
        override fun observeAll(): Flow<List<SourceEntity>> = rows
        override suspend fun upsert(sourceEntity: SourceEntity) {
            rows.value = rows.value.filter { it.id != sourceEntity.id } + sourceEntity
        }
        override suspend fun deleteById(id: String) {
            rows.value = rows.value.filter { it.id != id }
        }
        override suspend fun getById(id: String): SourceEntity? = rows.value.firstOrNull { it.id == id }
        override suspend fun count(): Int = rows.value.size
    }

    @Before
    fun start() {
        // View-model coroutines dispatched to Main run one at a time on a Default thread while the
        // runBlocking test thread polls their results.
        Dispatchers.setMain(Dispatchers.Default.limitedParallelism(1))
        // Port 0 asks the OS for any free port, and backlog 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The port is read only after create, because it is known only once the socket is bound.
        base = "http://127.0.0.1:${server.address.port}"
        // The body is built from sourceB(base) on each request, and its byte length is sent as the
        // response length.
        server.createContext("/scripts/backup.js") { ex ->
            val out = LxScriptHostTest.sourceB(base).toByteArray()
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        // A length of -1 sends the 404 with no body; the failure message asserted later must
        // contain that status.
        server.createContext("/scripts/missing.js") { ex ->
            ex.sendResponseHeaders(404, -1)
            ex.close()
        }
        // Started only after both contexts are registered, so no request can arrive at an unmapped
        // path.
        server.start()
    }

    @After
    fun stop() {
        // resetMain restores the Main dispatcher, so the next test's setMain starts from a clean
        // state.
        server.stop(0)
        Dispatchers.resetMain()
    }

    /**
     * Polls every 20 ms without blocking the event loop; after 20 s withTimeout throws, which
     * fails the test.
     */
    private suspend fun waitUntil(check: () -> Boolean) = withTimeout(20000L) {
        while (!check()) delay(20L)
    }

    @Test
    fun importEnableOrder() = runBlocking {
        val client = OkHttpClient()
        // Every request is executed synchronously through the same OkHttp client.
        val loader = ResourceLoader { client.newCall(it).execute() }
        val store = ScriptSource(folder.newFolder("lx_scripts"))
        val settings = SongRepositoryImpl(androidx.datastore.preferences.core.PreferenceDataStoreFactory.create { folder.root.resolve("s.preferences_pb") })
        val choices = ConfigStore(folder.root.resolve("lx_choices.json"), settings)
        val fetcher = SongFetcher(loader, ScriptSession(), store, kotlinx.coroutines.flow.flowOf(emptySet()), choices.sourceOrder)
        val dao = MemoryDao()
        // The view model shares store, fetcher and choices with the assertions below; the dao
        // behind SettingsProvider is where the ONLINE row lands.
        val vm = LxScriptsViewModel(store, fetcher, choices, SettingsProvider(SourceRepository2(dao)))

        vm.handleScript(LxScriptHostTest.sourceA(base))
        // The check waits for both the import state and the list, because the two update
        // separately; ImportSuccess is compared by identity.
        waitUntil { vm.importState.value === ImportSuccess && vm.scriptItems.value.size == 1 }
        val item = vm.scriptItems.value.single()
        assertEquals("Test Source A", item.name)
        assertEquals(listOf("kw", "tx"), item.sources.map { it.platform })
        assertEquals("ONLINE", dao.rows.value.single().type)

        // Text with no script header must give ImportError and leave the single imported script
        // untouched.
        vm.importScript("hello, this is not a script")
        waitUntil { vm.importState.value is ImportError }
        assertEquals(1, vm.scriptItems.value.size)

        // Each importFromUrl callback overwrites outcome, so the checks below see the most recent
        // result.
        var outcome: Any? = null
        vm.importFromUrl("$base/scripts/backup.js", "") { outcome = it }
        waitUntil { vm.scriptItems.value.size == 2 }
        vm.importFromUrl("$base/scripts/missing.js", "") { outcome = it }
        // The safe cast tolerates a null outcome while the request is still in flight; polling
        // stops once a failed Result arrives.
        waitUntil { (outcome as Result<*>?)?.isFailure == true }
        assertTrue((outcome as Result<*>).exceptionOrNull()!!.message!!.contains("404"))

        // Ids are looked up by name, because the list order is not part of the check.
        val a = vm.scriptItems.value.first { it.name == "Test Source A" }.id
        val b = vm.scriptItems.value.first { it.name == "Backup Source" }.id
        vm.remove(b)
        waitUntil { vm.scriptItems.value.size == 1 }
        // After removal, the ScriptSource itself must hold only script a, not just the view
        // model's list.
        assertEquals(listOf(a), store.getEntries().map { it.id })
        // Closes every loaded script instance so that none outlives the test.
        for (entry in fetcher.getEntries()) entry.instance?.close()
    }

    @Test
    fun aFailedCandidateSearchLeavesTheLowerQualities() = runBlocking {
        // kw answers 128k only (with a URL the server serves); tx can play, so the search asks the tx source
        val script = """/*
 * @name Only 128k
 */
lx.on(lx.EVENT_NAMES.request, ({ info }) => info.type === '128k' ? Promise.resolve('$base/scripts/backup.js') : Promise.reject(new Error('no ' + info.type)))
lx.send(lx.EVENT_NAMES.inited, { sources: {
  kw: { name: 'KW', type: 'music', actions: ['musicUrl'], qualitys: ['128k', '320k'] },
  tx: { name: 'TX', type: 'music', actions: ['musicUrl'], qualitys: ['128k'] },
} })
"""
        val client = OkHttpClient()
        // The fetcher reads one script named "a" from a fixed list; its other two inputs are an
        // empty set flow and an empty order flow.
        val fetcher = SongFetcher(ResourceLoader { client.newCall(it).execute() }, ScriptSession(), ScriptListSource { listOf("a" to script) }, flowOf(emptySet()), flowOf(emptyList()))
        // Every search on tx fails with an IOException, which is the failed candidate search the
        // test is named for.
        val offline = object : MusicSource {
            override val id = "tx"
            override val name = "TX"
            override suspend fun searchSongs(keyword: String, page: Int, pageSize: Int): SearchResponse = throw IOException("network down")
        }
        val settings = SettingsStore(androidx.datastore.preferences.core.PreferenceDataStoreFactory.create { folder.root.resolve("p.preferences_pb") })
        val repository = SourceRepository(fetcher, SongMatcher2(SongRepository2(listOf(offline))), Settings2(), settings, fetcher)
        // The script rejects 320k on kw, and the search on tx throws. Resolution then falls to kw
        // 128k, which the script answers with base + "/scripts/backup.js".
        val url = repository.resolve(ResolveRequest("kw", """{"songmid":"s1","name":"Song","singer":"Singer","interval":200}""", "search", "320k", true))
        // url.id carries the resolved URL and url.quality the quality that produced it.
        assertEquals("$base/scripts/backup.js", url.id)
        assertEquals("128k", url.quality)
        for (entry in fetcher.getEntries()) entry.instance?.close()
    }
}
