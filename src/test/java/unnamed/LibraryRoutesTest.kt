package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.alvetra.player.core.data.db.MusesDatabase
import com.alvetra.player.feature.library.AlbumCardsViewModel
import com.alvetra.player.feature.library.AlbumDetailViewModel
import com.alvetra.player.feature.library.ArtistCardsViewModel
import com.alvetra.player.feature.library.ArtistDetailViewModel
import com.alvetra.player.feature.library.SongsViewModel
import com.alvetra.player.feature.sources.SourcesViewModel
import com.alvetra.player.feature.sources.WebDavFormViewModel
import com.alvetra.player.navigation.MusesRoute
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper

/**
 * Jobs 4-7 and 23 through the pages of the LibraryRoutes group (the route -> screen glue of the Songs, Albums, Artists,
 * AlbumDetail, ArtistDetail, Sources, WebDavAdd and WebDavEdit routes) over an in-memory library: the song list plays a
 * song, the album / artist cards open their detail routes, the detail pages list their songs, the sources page adds a
 * local folder and scans it, the WebDAV form checks the password against a real `rclone serve webdav` and saves the
 * source (then edits it). The scan's client is a stand-in (two songs for the folder): MediaStore is not under test here.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(sdk = [35], manifest = Config.NONE, application = android.app.Application::class)
class LibraryRoutesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var db: MusesDatabase
    private lateinit var repo: SongLibraryRepository
    private val played = mutableListOf<String>()
    private val playback = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaybackControl::class.java)) { proxy, m, args ->
        when (m.name) {
            "equals" -> proxy === args[0]
            "hashCode" -> 7
            "toString" -> "playback"
            else -> { if (m.name == "setQueue") played += (args[0] as String) + "/" + (args[1] as List<*>).size; null }
        }
    } as PlaybackControl

    @Before
    fun library() {
        db = androidx.room.Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusesDatabase::class.java).build()
        repo = SongLibraryRepository(db.songDao, db.albumDao, db.artistDao)
        runBlocking {
            repo.reconcileSource("s1", listOf(
                SongScanItem(id = "a", sourceId = "s1", path = "/m/coast/morning.mp3", title = "Morning Tide", artist = "Ann Arbor", album = "Coast"),
                SongScanItem(id = "b", sourceId = "s1", path = "/m/rails/night.mp3", title = "Night Train", artist = "Bob Lane", album = "Rails"),
                SongScanItem(id = "c", sourceId = "s1", path = "/m/coast/harbor.mp3", title = "Harbor Lights", artist = "Ann Arbor", album = "Coast")))
        }
    }

    @After
    fun close() {
        stopKoin()
        db.close()
    }

    private fun koin(extra: Module) {
        startKoin { modules(module {
            single<AlbumSource> { AlbumSourceImpl(db.albumDao) }
            single<ArtistSource> { ArtistSourceImpl(db.artistDao) }
            viewModel { SongsViewModel(repo, db.songDao) }
            viewModel { AlbumCardsViewModel(get(), db.albumDao) }
            viewModel { ArtistCardsViewModel(get(), db.artistDao) }
            viewModel { AlbumDetailViewModel(get()) }
            viewModel { ArtistDetailViewModel(get()) }
            single { playback }
            single { ScrapeQueue() }
        }, extra) }
    }

    private fun roots(v: View, out: MutableList<ViewRootForTest>) {
        if (v is ViewRootForTest) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) roots(v.getChildAt(i), out)
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun nodes(a: ComponentActivity): List<SemanticsNode> {
        val d = a.window.decorView
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, 2400)
        val r = mutableListOf<ViewRootForTest>(); roots(d, r)
        return r.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The texts on screen; a text field's content as "=text". */
    private fun texts(a: ComponentActivity): List<Pair<String, SemanticsNode>> = nodes(a).flatMap { n ->
        (n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text to n } ?: emptyList()) +
            listOfNotNull(n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.let { "=" + it.text to n })
    }

    private fun screen(a: ComponentActivity) = texts(a).map { it.first }

    private fun idle() = repeat(15) { Thread.sleep(100); ShadowLooper.idleMainLooper(); ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100)) }

    private fun tap(a: ComponentActivity, text: String, nth: Int = 0) {
        var n: SemanticsNode? = texts(a).filter { it.first == text }[nth].second
        while (n != null && n.config.getOrElseNullable(SemanticsActions.OnClick) { null } == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types into the [index]th text field of the page. */
    private fun type(a: ComponentActivity, index: Int, text: String) {
        val fields = nodes(a).filter { it.config.getOrElseNullable(SemanticsActions.SetText) { null } != null }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun page(content: @Composable () -> Unit): ComponentActivity {
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        a.setContent(content = content)
        idle(); Thread.sleep(300); idle()
        return a
    }

    @Test
    fun songsRouteListsTheLibraryAndPlaysATappedSong() {
        koin(module { })
        val stack = mutableStateListOf<Any>(MusesRoute.Tabs.INSTANCE, MusesRoute.Songs.INSTANCE)
        val a = page { LibraryTabsScreen(stack, 0) }
        val shown = screen(a)
        assertTrue(shown.toString(), shown.containsAll(listOf("歌曲", "3", "Morning Tide", "Night Train", "Harbor Lights")))
        tap(a, "Night Train")
        assertEquals(listOf("b/3"), played)
        tap(a, "返回")
        assertEquals(listOf<Any>(MusesRoute.Tabs.INSTANCE), stack.toList())
    }

    @Test
    fun albumsAndArtistsRoutesShowCardsThatOpenTheirDetail() {
        koin(module { })
        val albums = mutableStateListOf<Any>(MusesRoute.Tabs.INSTANCE, MusesRoute.Albums.INSTANCE)
        val a = page { LibraryTabsScreen(albums, 1) }
        assertTrue(screen(a).toString(), screen(a).containsAll(listOf("专辑", "Coast", "Rails")))
        tap(a, "Rails")
        assertEquals(MusesRoute.AlbumDetail("album:Rails"), albums.last())
        val artists = mutableStateListOf<Any>(MusesRoute.Tabs.INSTANCE, MusesRoute.Artists.INSTANCE)
        val b = page { LibraryTabsScreen(artists, 2) }
        assertTrue(screen(b).toString(), screen(b).containsAll(listOf("艺术家", "Ann Arbor", "2 首", "Bob Lane", "1 首")))
        tap(b, "Ann Arbor")
        assertEquals(MusesRoute.ArtistDetail("artist:Ann Arbor"), artists.last())
    }

    @Test
    fun detailRoutesListTheirSongs() {
        koin(module { })
        val stack = mutableStateListOf<Any>(MusesRoute.Tabs.INSTANCE, MusesRoute.AlbumDetail("album:Coast"))
        val a = page { LibraryDetailScreen(stack, "album:Coast", true) }
        val album = screen(a)
        assertTrue(album.toString(), album.containsAll(listOf("Coast", "Morning Tide", "Harbor Lights")) && !album.contains("Night Train"))
        tap(a, "Harbor Lights")
        assertEquals(listOf("c/2"), played)
        tap(a, "返回")
        assertEquals(listOf<Any>(MusesRoute.Tabs.INSTANCE), stack.toList())
        val b = page { LibraryDetailScreen(stack, "artist:Ann Arbor", false) }
        val artist = screen(b)
        assertTrue(artist.toString(), artist.containsAll(listOf("Ann Arbor", "Morning Tide", "Harbor Lights")) && !artist.contains("Night Train"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> unbuilt(type: Class<T>): T {
        // The sources view model only keeps these two (the stream-URL resolver and the playlist importer); not under test.
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }

    @Test
    fun sourcesRouteAddsALocalFolderScansItAndOpensTheWebDavForms() {
        val app = RuntimeEnvironment.getApplication()
        val provider = SourceRepository2(db.sourceDao)
        runBlocking { provider.saveSource(LocalSource("webdav-1", "NAS", SourceType.WEBDAV, "http://nas/", "/", "u")) }
        val client = object : MusicClient {
            override suspend fun scan(source: LocalSource, replaceExisting: Boolean): List<SongScanItem> = listOf(
                SongScanItem(id = "x1", sourceId = source.id, path = source.path + "/one.mp3", title = "One", artist = "Ann"),
                SongScanItem(id = "x2", sourceId = source.id, path = source.path + "/two.mp3", title = "Two", artist = "Bob"))
        }
        val credentials = CredentialStore(PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "c.preferences_pb") }), object : CredentialEnvironment {})
        val scripts = ScriptSource(File(folder.root, "lx"))
        val fetcher = SongFetcher(ResourceLoader { throw java.io.IOException("offline") }, ScriptSession(), scripts, flowOf(emptySet()), flowOf(emptyList()))
        koin(module {
            viewModel {
                SourcesViewModel(provider, repo, unbuilt(SourceRepository::class.java), MediaStoreAudioSource(app), db.songDao,
                    unbuilt(PlaylistImporter::class.java), credentials, PathMatcher(provider, credentials), WebDavClient(),
                    RecentPlaysStore(PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "r.preferences_pb") })),
                    scripts, fetcher, MusicScanner(provider, repo, client), { _: Any? -> null })
            }
        })
        val stack = mutableStateListOf<Any>(MusesRoute.Tabs.INSTANCE, MusesRoute.Sources.INSTANCE)
        val a = page { SourcesScreen(stack) }
        assertTrue(screen(a).toString(), screen(a).containsAll(listOf("音源", "添加 WebDAV", "NAS", "http://nas/", "编辑", "扫描")))
        type(a, 0, "/sdcard/Music/ ")
        tap(a, "添加")
        val rows = runBlocking { provider.observeSources().first() }
        assertTrue(rows.toString(), rows.any { it.type == SourceType.LOCAL && it.path == "/sdcard/Music" && it.name == "Music" })
        // This composition picks up the later emission only on the next input or composition: open the page again.
        a.finish()
        val b = page { SourcesScreen(stack) }
        val listed = screen(b)
        assertTrue(listed.toString(), listed.containsAll(listOf("Music", "/sdcard/Music")))
        tap(b, "扫描", listed.subList(0, listed.indexOf("/sdcard/Music")).count { it == "扫描" })
        repeat(20) { Thread.sleep(100); idle() }
        assertTrue(screen(b).toString(), screen(b).contains("扫描完成：共 2 首（新增 2 首）。"))
        assertEquals(listOf("One", "Two"), runBlocking { db.songDao.observeAll().first() }.filter { it.sourceId.startsWith("local-") }.map { it.title }.sorted())
        tap(b, "编辑")
        assertEquals(MusesRoute.WebDavEdit("webdav-1"), stack.last())
        tap(b, "添加 WebDAV")
        assertEquals(MusesRoute.WebDavAdd.INSTANCE, stack.last())
    }

    @Test
    fun webDavFormsCheckThePasswordSaveTheSourceAndEditIt() {
        val rclone = listOf("/usr/bin/rclone", "/usr/local/bin/rclone").firstOrNull { File(it).canExecute() }
        assumeTrue("rclone not installed", rclone != null)
        val root = folder.newFolder("dav")
        File(root, "Music/Pop").mkdirs()
        File(root, "Music/Pop/a.mp3").writeText("x")
        val port = ServerSocket(0).use { it.localPort }
        val server = ProcessBuilder(rclone, "serve", "webdav", root.path, "--addr", "127.0.0.1:$port", "--user", "u", "--pass", "p")
            .redirectErrorStream(true).redirectOutput(File(folder.root, "rclone.log")).start()
        java.security.Security.addProvider(CredentialStoreTest.MemoryKeystore())
        try {
            val deadline = System.currentTimeMillis() + 10_000L
            while (runCatching { java.net.Socket("127.0.0.1", port).close() }.isFailure) {
                assertTrue("rclone did not start", System.currentTimeMillis() < deadline)
                Thread.sleep(100)
            }
            val provider = SourceRepository2(db.sourceDao)
            val credentials = CredentialStore(PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "c.preferences_pb") }), object : CredentialEnvironment {})
            koin(module {
                single<SourceDataProvider> { provider }
                single { credentials } bind CredentialRepository::class
                viewModel { WebDavFormViewModel(get(), get(), WebDavClient()) }
            })
            val stack = mutableStateListOf<Any>(MusesRoute.Tabs.INSTANCE, MusesRoute.WebDavAdd.INSTANCE)
            val a = page { WebDavFormScreen(stack, null) }
            // fields in order: 名称, 服务器地址, 用户名, 密码
            type(a, 0, "NAS"); type(a, 1, "http://127.0.0.1:$port/"); type(a, 2, "u"); type(a, 3, "wrong")
            tap(a, "保存")
            repeat(40) { Thread.sleep(100); idle() }
            assertTrue(screen(a).toString(), screen(a).any { it.contains("401") })
            assertTrue(runBlocking { provider.observeSources().first() }.isEmpty())
            type(a, 3, "p"); tap(a, "保存")
            repeat(40) { Thread.sleep(100); idle() }
            val saved = runBlocking { provider.observeSources().first() }.single()
            assertEquals(listOf("NAS", "WEBDAV", "u"), listOf(saved.name, saved.type.name, saved.username))
            assertEquals("p", runBlocking { credentials.load(saved.id) })
            assertEquals(listOf<Any>(MusesRoute.Tabs.INSTANCE), stack.toList())
            stack.add(MusesRoute.WebDavEdit(saved.id))
            val b = page { WebDavFormScreen(stack, saved.id) }
            repeat(10) { Thread.sleep(100); idle() }
            assertTrue(screen(b).toString(), screen(b).containsAll(listOf("编辑 WebDAV", "=NAS", "=" + saved.url, "=u")))
            type(b, 0, "NAS 2"); tap(b, "保存")
            repeat(40) { Thread.sleep(100); idle() }
            val edited = runBlocking { provider.observeSources().first() }.single()
            assertEquals(listOf(saved.id, "NAS 2"), listOf(edited.id, edited.name))
        } finally {
            server.destroy()
            java.security.Security.removeProvider("AndroidKeyStore")
            CredentialStoreTest.MemoryKeystore.keys.clear()
        }
    }
}
