package unnamed

import com.alvetra.player.core.data.db.MusesDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/** At the view-model level: the library browser switches category, opens groups and walks the folders. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE, application = android.app.Application::class)
class LocalLibraryBrowserTest {
    private lateinit var koin: Koin

    private fun song(id: String, title: String, artist: String?, album: String?, path: String) =
        SongScanItem(id = id, sourceId = "s1", path = path, title = title, artist = artist, album = album, tagsVersion = 1)

    @Before
    fun setUp() {
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(LibraryModule.module) }.koin
        runBlocking {
            koin.get<SongSource>().reconcileSource("s1", listOf(
                song("a", "Morning Tide", "Ann Arbor", "Coast", "/music/coast/morning.mp3"),
                song("b", "Night Train", "Bob Lane", "Rails", "/music/rails/night.mp3"),
                song("c", "Harbor Lights", "Ann Arbor", "Coast", "/music/coast/live/harbor.mp3"),
            ))
        }
    }

    @After
    fun tearDown() {
        koin.get<MusesDatabase>().close()
        stopKoin()
    }

    private fun LocalLibraryViewModel.rows(): List<String> {
        runBlocking { kotlinx.coroutines.delay(300) }
        ShadowLooper.idleMainLooper()
        return entries.value.map { it.label + if (it.song == null) "/" + it.count else "" }
    }

    @Test
    fun job8_browserSwitchesCategoryAndWalksTheFolders() {
        val vm = koin.get<LocalLibraryViewModel>()
        assertEquals(listOf("Harbor Lights", "Morning Tide", "Night Train"), vm.rows())
        vm.switchCategory()
        assertEquals("专辑", CategoryLabels.LABELS[vm.category.value])
        assertEquals(listOf("Coast/2", "Rails/1"), vm.rows())
        vm.open(vm.entries.value.first())
        assertEquals(listOf("Harbor Lights", "Morning Tide"), vm.rows())
        vm.up()
        vm.switchCategory()
        assertEquals(listOf("Ann Arbor/2", "Bob Lane/1"), vm.rows())
        vm.switchCategory()
        assertEquals(CategoryLabels.FOLDERS, vm.category.value)
        // the walk starts at the folder holding every song
        assertEquals(listOf("coast/2", "rails/1"), vm.rows())
        vm.open(vm.entries.value.first())
        assertEquals(listOf("live/1", "Morning Tide"), vm.rows())
        vm.open(vm.entries.value.first())
        assertEquals(listOf("Harbor Lights"), vm.rows())
        vm.up(); vm.up()
        assertEquals(listOf("coast/2", "rails/1"), vm.rows())
        vm.switchCategory()
        assertEquals(CategoryLabels.SONGS, vm.category.value)
    }

    @Test
    fun albumsDifferingOnlyInLetterCaseStayTwoRows() {
        runBlocking { koin.get<SongSource>().upsertSong(song("d", "Low Tide", "Cy Moss", "coast", "/music/coast2/low.mp3")) }
        val vm = koin.get<LocalLibraryViewModel>()
        vm.switchCategory()
        assertEquals(listOf("Coast/2", "coast/1", "Rails/1"), vm.rows())
    }
}
