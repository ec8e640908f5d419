package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * HomeViewModel's recommended playlists as last loaded (CachedFeaturedPlaylists, fresh for six hours), JSON in the
 * preferences. READING: the first commit holds the cached form and the view model's FeaturedPlaylistCache, not the
 * store; the key name is ours.
 */
class FeaturedPlaylistCache(private val dataStore: DataStore<Preferences>) {
    private val key = stringPreferencesKey("featured_playlists_cache")

    suspend fun read(): CachedFeaturedPlaylists? = dataStore.data.first()[key]?.let {
        runCatching { Json.decodeFromString(CachedFeaturedPlaylists.Companion.serializer(), it) }.getOrNull()
    }

    suspend fun write(items: List<OnlinePlaylist>) {
        val cached = CachedFeaturedPlaylists(items, AppContext.instance.clock().nowMillis())
        dataStore.edit { it[key] = Json.encodeToString(CachedFeaturedPlaylists.Companion.serializer(), cached) }
    }
}
