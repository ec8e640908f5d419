package unnamed

import androidx.room.Room
import com.alvetra.player.core.data.db.MusesDatabase
import com.alvetra.player.feature.library.AlbumCardsViewModel
import com.alvetra.player.feature.library.AlbumDetailViewModel
import com.alvetra.player.feature.library.ArtistDetailViewModel
import com.alvetra.player.feature.library.ArtistsViewModel
import com.alvetra.player.feature.library.SongsViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowLooper

/**
 * Songs, albums and artists at the view-model level (the Koin library module, Room, the repository and the library flows), and the
 * rules of the songs queries and of reconcileSource.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE, application = android.app.Application::class)
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class LocalLibraryTest {
    private lateinit var koin: Koin

    private fun song(id: String, title: String, artist: String?, album: String?, path: String = "/m/$id.mp3") =
        SongScanItem(id = id, sourceId = "s1", path = path, title = title, artist = artist, album = album, tagsVersion = 1)

    private val three = listOf(
        song("a", "Morning Tide", "Ann Arbor", "Coast"),
        song("b", "Night Train", "Bob Lane", "Rails"),
        song("c", "Harbor Lights", "Ann Arbor", "Coast"),
    )

    @Before
    fun setUp() {
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(LibraryModule.module, org.koin.dsl.module {
            // What the app's other modules give the WebDAV scanner; these songs are local, so no password is asked for.
            single { AppLogger() }
            single<CredentialRepository> { object : CredentialRepository { override suspend fun load(sourceId: String): String? = null } }
        }) }.koin
        runBlocking { koin.get<SongSource>().reconcileSource("s1", three) }
    }

    @After
    fun tearDown() {
        koin.get<MusesDatabase>().close()
        stopKoin()
    }

    /** Lets viewModelScope (Main) and Room's query threads run: the songs search waits 300 ms. */
    private fun settle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    private fun <T> watch(flow: Flow<T>) = GlobalScope.launch(Dispatchers.Main) { flow.collect { } }

    @Test
    fun job5_songsListNarrowsBySearchAndShowsNothingForNoMatch() {
        val vm = koin.get<SongsViewModel>()
        @Suppress("UNCHECKED_CAST") val state = vm.state as StateFlow<List<SongScanItem>>
        val job = watch(state)
        repeat(10) { if (state.value.isEmpty()) settle() } // the library's first read may take longer on a busy machine
        assertEquals(listOf("Harbor Lights", "Morning Tide", "Night Train"), state.value.map { it.title })
        (vm.query as MutableStateFlow<String>).value = "  train "
        settle()
        assertEquals(listOf("Night Train"), state.value.map { it.title })
        vm.query.value = "ann arbor"
        settle()
        assertEquals(listOf("Harbor Lights", "Morning Tide"), state.value.map { it.title })
        vm.query.value = "zzz"
        settle()
        assertTrue(state.value.isEmpty())
        job.cancel()
    }

    @Test
    fun job6_albumsListAndAlbumSongs() {
        val cards = koin.get<AlbumCardsViewModel>()
        val detail = koin.get<AlbumDetailViewModel>()
        val jobs = listOf(watch(cards.state as Flow<*>), watch(detail.uiState as Flow<*>))
        settle()
        @Suppress("UNCHECKED_CAST") val albums = (cards.state.value as List<AlbumItem>).map { it.album }
        assertEquals(listOf("Coast" to 2, "Rails" to 1), albums.map { it.title to it.songCount }.sortedBy { it.first })
        (detail.selectedKey as MutableStateFlow<Any?>).value = albums.first { it.title == "Coast" }.id
        settle()
        val withSongs = detail.uiState.value as AlbumWithSongs
        assertEquals(listOf("Harbor Lights", "Morning Tide"), withSongs.getSongs().map { (it as com.alvetra.player.core.data.db.SongEntity).title }.sorted())
        jobs.forEach { it.cancel() }
    }

    @Test
    fun job7_artistsListAndArtistSongs() {
        val list = koin.get<ArtistsViewModel>()
        val detail = koin.get<ArtistDetailViewModel>()
        val jobs = listOf(watch(list.artists as Flow<*>), watch(detail.uiState as Flow<*>))
        settle()
        @Suppress("UNCHECKED_CAST") val artists = list.artists.value as List<ArtistSummary>
        assertEquals(listOf("Ann Arbor" to 2, "Bob Lane" to 1), artists.map { it.name to it.songCount }.sortedBy { it.first })
        (detail.selectedKey as MutableStateFlow<Any?>).value = artists.first { it.name == "Bob Lane" }.id
        settle()
        assertEquals(listOf("Night Train"), (detail.uiState.value as ArtistWithSongs).getSongs().map { (it as com.alvetra.player.core.data.db.SongEntity).title })
        jobs.forEach { it.cancel() }
    }

    @Test
    fun reconcileMarksVanishedSongsMissingAndKeepsTheLibraryOnAnEmptyScan() = runBlocking {
        val source = koin.get<SongSource>()
        val dao = koin.get<com.alvetra.player.core.data.dao.SongDao>()
        val r = source.reconcileSource("s1", three.filter { it.id != "b" })
        assertEquals(1, r.missing)
        assertEquals(listOf("Harbor Lights", "Morning Tide"), source.observeSongs().first().map { it.title })
        assertTrue(dao.getById("b")!!.isMissing)
        // missing songs are left out of search too
        assertTrue(dao.observeSearch("train").first().isEmpty())
        // a scan that finds nothing keeps what the library has
        val empty = source.reconcileSource("s1", emptyList())
        assertEquals(ScanNote.SAFE_EMPTY, empty.note)
        assertEquals(2, source.observeSongs().first().size)
        // the song comes back when it is found again
        val back = source.reconcileSource("s1", three)
        assertEquals(listOf("Harbor Lights", "Morning Tide", "Night Train"), source.observeSongs().first().map { it.title })
        assertEquals(0, back.missing)
    }

    @Test
    fun markFileMissingHitsOnlyThatPathAndUnknownIdsGiveNull() = runBlocking {
        val source = koin.get<SongSource>()
        source.markFileMissing("s1", "/m/a.mp3")
        assertEquals(listOf("Harbor Lights", "Night Train"), source.observeSongs().first().map { it.title })
        assertNull(source.getSong("nope"))
    }
}
