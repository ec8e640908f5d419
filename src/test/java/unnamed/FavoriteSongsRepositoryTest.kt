package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Favourites (job 27): favouriting adds newest first, unfavouriting removes, a library song shows as the library has it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoriteSongsRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val dataStore by lazy {
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "app.preferences_pb") })
    }

    private class Library(songs: List<SongScanItem>) : SongSource {
        val songs = MutableStateFlow(songs)
        override fun observeSongs() = songs
        override suspend fun getSong(id: String) = songs.value.firstOrNull { it.id == id }
        override suspend fun deleteSource(sourceId: String) {}
        override suspend fun markFileMissing(sourceId: String, path: String?) {}
        override suspend fun upsertSongs(items: List<SongScanItem>) {}
        override suspend fun upsertSong(item: SongScanItem) {}
        override suspend fun reconcileSource(sourceId: String, items: List<SongScanItem>): ReconcileResult =
            throw UnsupportedOperationException()
    }

    private val local = SongScanItem(id = "local-1", sourceId = "device", path = "/music/a.flac", title = "A")
    private val online = SongScanItem(
        id = "online-1", sourceId = "lx", path = "lx://1", title = "B", artist = "Singer", sourceType = SourceType.ONLINE
    )

    @Test
    fun favouritingAddsNewestFirstAndUnfavouritingRemoves() = runBlocking {
        val library = Library(listOf(local))
        val repository = FavoriteSongsRepository(dataStore, library)
        repository.setFavorite(local, true)
        repository.setFavorite(online, true)
        val both = repository.favoriteSongsState.first { it.ready && it.tracks.size == 2 }
        assertEquals(listOf("online-1", "local-1"), both.tracks.map { it.id })
        assertTrue(both.isFavorite(local) && both.isFavorite(online))

        repository.setFavorite(local, false)
        val one = repository.favoriteSongsState.first { it.tracks.size == 1 }
        assertFalse(one.isFavorite(local))
        assertEquals(SourceType.ONLINE, one.tracks.single().sourceType)
    }

    @Test
    fun aLibrarySongIsShownAsTheLibraryHasItNow() = runBlocking {
        val library = Library(listOf(local))
        val repository = FavoriteSongsRepository(dataStore, library)
        repository.setFavorite(local, true)
        library.songs.value = listOf(local.copy(title = "A (edited)"))
        val state = repository.favoriteSongsState.first { it.tracks.firstOrNull()?.title == "A (edited)" }
        assertEquals(1, state.tracks.size)
    }
}
