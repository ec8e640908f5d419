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
        dataStore.edit(SongCacheTask(this, key, page, null, 1.toByte()).asEdit())
    }

    suspend fun write(key: String, profile: ArtistProfile) {
        dataStore.edit(SongCacheTask(this, key, profile, null, 2.toByte()).asEdit())
    }
}
