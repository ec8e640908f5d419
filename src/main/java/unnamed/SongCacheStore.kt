package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Online artist cache in preferences: song pages by "platform:id:page" (CachedArtistPage, 30 minutes fresh for
 * ArtistSongsLoader) and profiles by "platform:id" (CachedArtistProfile, six hours for ArtistLoadCoroutine).
 * Each map keeps the 24 newest entries; the song-page map is also kept under 1,000,000 characters
 * (the writes are the edit blocks of SongCacheTask cases 1 and 2).
 */
class SongCacheStore(private val dataStore: DataStore<Preferences>) {
    @JvmField
    val codec: Json = Json { ignoreUnknownKeys = true }
    @JvmField
    val songsKey: Preferences.Key<String> = stringPreferencesKey("online_artist_songs_cache")
    @JvmField
    val artistsKey: Preferences.Key<String> = stringPreferencesKey("online_artist_profile_cache")

    private val pagesSerializer = MapSerializer(String.serializer(), CachedArtistPage.Companion.serializer())
    private val profilesSerializer = MapSerializer(String.serializer(), CachedArtistProfile.Companion.serializer())

    /** The stored song-page map; a missing or corrupt value reads as empty. */
    fun parseEntries(raw: String?): Map<String, CachedArtistPage> =
        runCatching { codec.decodeFromString(pagesSerializer, raw ?: "{}") }.getOrDefault(emptyMap())

    private fun parseProfiles(raw: String?): Map<String, CachedArtistProfile> =
        runCatching { codec.decodeFromString(profilesSerializer, raw ?: "{}") }.getOrDefault(emptyMap())

    suspend fun readPage(key: String): CachedArtistPage? = parseEntries(dataStore.data.first()[songsKey])[key]

    suspend fun readProfile(key: String): CachedArtistProfile? = parseProfiles(dataStore.data.first()[artistsKey])[key]

    suspend fun write(key: String, page: ArtistSongPage) {
        dataStore.edit { prefs ->
            val entries = parseEntries(prefs[songsKey]).toMutableMap()
            entries[key] = CachedArtistPage(page, System.currentTimeMillis())
            val kept = LinkedHashMap<String, CachedArtistPage>()
            entries.entries.sortedBy { it.value.timestamp }.takeLast(24).forEach { kept[it.key] = it.value }
            var encoded = codec.encodeToString(pagesSerializer, kept)
            // Oldest entries go first until the encoded map fits; one entry still too large is not stored.
            while (encoded.length > 1_000_000 && kept.size > 1) {
                kept.remove(kept.keys.first())
                encoded = codec.encodeToString(pagesSerializer, kept)
            }
            if (encoded.length <= 1_000_000) prefs[songsKey] = encoded
        }
    }

    suspend fun write(key: String, profile: ArtistProfile) {
        dataStore.edit { prefs ->
            val entries = parseProfiles(prefs[artistsKey]).toMutableMap()
            entries[key] = CachedArtistProfile(profile, System.currentTimeMillis())
            val kept = LinkedHashMap<String, CachedArtistProfile>()
            entries.entries.sortedBy { it.value.savedAt }.takeLast(24).forEach { kept[it.key] = it.value }
            prefs[artistsKey] = codec.encodeToString(profilesSerializer, kept)
        }
    }
}
