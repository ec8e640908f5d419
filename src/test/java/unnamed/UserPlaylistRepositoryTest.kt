/*
 * Exercises UserPlaylistRepository against a real Preferences DataStore kept in a per-test
 * temporary file. It covers the static name check, then create, import, moving a song between
 * playlists, rename, delete and a guarded track replacement. Each step is read back through
 * playlistsFlow.first().
 */
package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** User playlists: the name rules, create, add songs, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserPlaylistRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Lazy because the rule's folder exists only once the test runs; each test gets a new folder,
     * so every repository starts from an empty file.
     */
    private val dataStore by lazy {
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "app.preferences_pb") })
    }

    private val song1 = SongScanItem(id = "s1", sourceId = "device", path = "/music/1.mp3", title = "One")
    private val song2 = SongScanItem(id = "s2", sourceId = "device", path = "/music/2.mp3", title = "Two")

    @Test
    fun namesOfNoneOrMoreThanFortyCharactersAreRefused() {
        assertNull(UserPlaylistRepository.validatePlaylistName("", "", emptyList()))
        assertNull(UserPlaylistRepository.validatePlaylistName("   ", "", emptyList()))
        assertNull(UserPlaylistRepository.validatePlaylistName("x".repeat(41), "", emptyList()))
        // Trimming comes before the length check: 42 characters with the spaces and 40 after, so
        // the name passes and comes back trimmed.
        assertEquals("x".repeat(40), UserPlaylistRepository.validatePlaylistName(" " + "x".repeat(40) + " ", "", emptyList()))
    }

    @Test
    fun reservedAndDuplicateNamesAreRefusedButAPlaylistKeepsItsOwnName() {
        val existing = listOf(UserPlaylist("p1", "Road", emptyList<DownloadTrack>(), false, 0, 0, 0, false, -1))
        // The escaped name is refused although no existing playlist has it, so this refusal does
        // not come from the existing list.
        assertNull(UserPlaylistRepository.validatePlaylistName("\u6211\u559c\u6b22", "", existing))
        // "road" clashes with "Road" for another playlist id, with case ignored; "ROAD" for p1
        // itself passes and is returned as typed.
        assertNull(UserPlaylistRepository.validatePlaylistName("road", "p2", existing))
        assertEquals("ROAD", UserPlaylistRepository.validatePlaylistName("ROAD", "p1", existing))
    }

    @Test
    fun createAddSongsAndDelete() = runBlocking {
        val repository = UserPlaylistRepository(dataStore)
        // Both calls return the new playlist's id: Road gets song1, and Mix gets song1 and song2.
        // playlistsFlow lists the playlists in creation order.
        val road = repository.createPlaylistWithFirstTrack("Road", song1)
        val mix = repository.importPlaylist("Mix", listOf(song1, song2))!!
        assertEquals(listOf("Road", "Mix"), repository.playlistsFlow.first().map { it.name })

        // song2 ends up in exactly the playlists given: added to Road, removed from Mix.
        repository.updateTrackPlaylists(setOf(road), song2)
        val lists = repository.playlistsFlow.first()
        // song2 is appended after song1 in Road.
        assertEquals(listOf("s1", "s2"), (lists[0].tracks as List<DownloadTrack>).map { it.id })
        assertEquals(listOf("s1"), (lists[1].tracks as List<DownloadTrack>).map { it.id })

        repository.deletePlaylist(mix)
        assertEquals(listOf(road), repository.playlistsFlow.first().map { it.id })
    }
    @Test
    fun renameChecksTheNameAndFailsForADeletedPlaylist() = runBlocking {
        val repository = UserPlaylistRepository(dataStore)
        val road = repository.createPlaylistWithFirstTrack("Road", song1)
        repository.createPlaylistWithFirstTrack("Mix", song2)
        // The refusal does not throw; the call returns and Road keeps its name.
        repository.renamePlaylist(road, "mix") // a duplicate (case ignored): refused, unchanged
        repository.renamePlaylist(road, "  Trip  ")
        assertEquals(listOf("Trip", "Mix"), repository.playlistsFlow.first().map { it.name })
        // Renaming keeps the playlist's tracks.
        assertEquals(listOf("s1"), (repository.playlistsFlow.first()[0].tracks as List<DownloadTrack>).map { it.id })
        repository.deletePlaylist(road)
        // Once the playlist is gone, the rename throws IllegalArgumentException instead of doing
        // nothing.
        val failure = runCatching { repository.renamePlaylist(road, "Again") }.exceptionOrNull()
        assertEquals("\u6b4c\u5355\u5df2\u88ab\u5220\u9664", (failure as IllegalArgumentException).message)
    }

    @Test
    fun fillingPlaceholdersReplacesOnlyTracksUnchangedSinceTheRead() = runBlocking {
        val repository = UserPlaylistRepository(dataStore)
        val mix = repository.importPlaylist("Mix", listOf(song1, song2))!!
        // This snapshot is later handed to replacePlaylistTracks as the tracks the caller expects
        // to find.
        val read = repository.playlistsFlow.first()[0].tracks as List<DownloadTrack>
        // Meanwhile s2 is replaced by another copy (removed and added again with a new title).
        repository.updateTrackPlaylists(emptySet(), song2)
        repository.updateTrackPlaylists(setOf(mix), song2.copy(title = "Two (edited)"))
        // song1 still matches the snapshot and is replaced. song2 was swapped for the edited copy
        // after the read, so the edited copy stays and the filled one is dropped.
        repository.replacePlaylistTracks(mix, read, listOf(song1.copy(title = "One filled"), song2.copy(title = "Two filled")))
        val tracks = repository.playlistsFlow.first()[0].tracks as List<DownloadTrack>
        assertEquals(listOf("One filled", "Two (edited)"), tracks.map { it.title })
    }
}
