package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class FavoriteSongsRepository(val store: DataStore<Preferences>, private val songSource: SongSource) {
    val favoriteSongsKey = stringPreferencesKey("favorite_songs_v1")

    /** The first commit's builder for it is TaskErrorFormatter 23 (ignoreUnknownKeys). */
    @Suppress("UNCHECKED_CAST")
    val serializer = Json(builderAction = TaskErrorFormatter(23.toByte()) as JsonBuilder.() -> Unit)

    /** Number of favourite changes being saved. */
    private val saving = MutableStateFlow(0)

    /**
     * songSource must be a LocalSongSource; any other SongSource fails the cast when this object
     * is built.
     */
    val favoriteSongs = combine(store.data.map { readFavorites(it) }.distinctUntilChanged(), songSource.observeSongs(), saving) { stored, songs, pending -> combineFavorites(stored, songs, pending > 0) }.flowOn(Dispatchers.IO)

    val favoriteSongsState = favoriteSongs.stateIn(CoroutineScope(SupervisorJob() + Dispatchers.IO), SharingStarted.Eagerly, FavoriteChecker())

    suspend fun setFavorite(song: SongScanItem, favorite: Boolean): Boolean {
        saving.update { it + 1 }
        try {
            store.edit { preferences ->
                // The song moves to the front when favourited; every stored copy of its id is dropped first.
                val rest = readFavorites(preferences).filter { it.id != song.id }
                val updated = if (favorite) listOf(TrackItems.fromSong(song)) + rest else rest
                preferences[favoriteSongsKey] = serializer.encodeToString(DownloadTrackListSerializer, updated)
            }
        } finally {
            saving.update { it - 1 }
        }
        // Always returns true once edit returns.
        return true
    }

    /** The stored favourites, newest first; an absent key or unreadable JSON gives an empty list. */
    private fun readFavorites(preferences: Preferences): List<DownloadTrack> {
        val raw = preferences[favoriteSongsKey] ?: return emptyList()
        return runCatching { serializer.decodeFromString(DownloadTrackListSerializer, raw) }.getOrDefault(emptyList())
    }

    /** A favourite that is in the library is shown as the library has it now. */
    private fun combineFavorites(stored: List<DownloadTrack>, songs: List<SongScanItem>, busy: Boolean): FavoriteChecker {
        val byId = songs.associateBy { it.id }
        return FavoriteChecker(true, stored.map { byId[it.id] ?: TrackItems.toSong(it) }, busy)
    }

    /** The favourite of the library song [id] (FavoriteToggle mode 1); a null id or one the library lacks changes nothing. */
    suspend fun setFavorite(id: String?, favorite: Boolean): Boolean {
        val song = id?.let { songSource.getSong(it) } ?: return false
        return setFavorite(song, favorite)
    }
}
