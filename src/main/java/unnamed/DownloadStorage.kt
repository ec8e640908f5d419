/*
 * Stores the download queue, the current download target and the list of finished downloads as
 * JSON strings in a single DataStore. Each one is read through a Flow over the DataStore's data
 * and written through edit. Stored text that is missing or cannot be decoded reads as empty, or as
 * null for the target, and is never treated as an error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

class DownloadStorage(private val appDataStore: DataStore<Preferences>) {
    internal val downloadQueueKey = stringPreferencesKey("download_queue_v1")
    internal val downloadTargetKey = stringPreferencesKey("download_target_v1")
    internal val downloadedSongsKey = stringPreferencesKey("downloaded_songs_v1")
    /**
     * Because unknown keys are ignored, stored JSON that has extra fields still decodes.
     */
    internal val jsonCodec = Json { ignoreUnknownKeys = true }
    // 读取走 data Flow，写入统一经 edit 落盘。
    val downloadQueueFlow = appDataStore.data
        .map { preferences -> preferences[downloadQueueKey] }
        .distinctUntilChanged()
        .map { raw -> parseSongList(raw) }

    val downloadTargetFlow = appDataStore.data
        .map { preferences -> preferences[downloadTargetKey] }
        .distinctUntilChanged()
        .map { raw ->
            if (raw == null) return@map null
            // Malformed target JSON yields null, the same as having no target.
            runCatching { jsonCodec.decodeFromString(DownloadTargetSerializer, raw) }.getOrNull()
        }

    internal fun parseSongList(raw: String?): List<DownloadItem> {
        if (raw == null) return emptyList()
        // Both a missing string and a string that fails to decode give an empty list.
        return runCatching { jsonCodec.decodeFromString<List<DownloadItem>>(raw) }.getOrDefault(emptyList())
    }

    /**
     * This flow has no distinctUntilChanged, so the list is decoded again on every DataStore
     * change.
     */
    val downloadedSongsFlow = appDataStore.data.map { preferences ->
        readDownloadedSongs(preferences)
    }

    private fun readDownloadedSongs(preferences: Preferences): List<DownloadedSong> {
        return preferences[downloadedSongsKey]?.let { raw ->
            runCatching { jsonCodec.decodeFromString<List<DownloadedSong>?>(raw) }.getOrNull()
        }.orEmpty()
    }

    /**
     * Returns true only when the encoded target differs from the stored string. An identical
     * target leaves the stored value as it is.
     */
    suspend fun saveDownloadTarget(item: DownloadTarget): Boolean {
        var changed = false
        runStorageAction { preferences: MutablePreferences ->
            val encoded = jsonCodec.encodeToString(DownloadTargetSerializer, item)
            if (preferences[downloadTargetKey] != encoded) {
                preferences[downloadTargetKey] = encoded
                // This is set inside the edit block, which has finished running by the time
                // runStorageAction returns.
                changed = true
            }
        }
        return changed
    }

    suspend fun saveDownloadQueue(item: DownloadItem) {
        // This overwrites the whole queue with a one-item list and does not append.
        appDataStore.edit { preferences ->
            preferences[downloadQueueKey] =
                jsonCodec.encodeToString(listOf(item))
        }
    }

    /**
     * Replaces the whole stored queue with these items (LibraryRepository, removeDownloadedSong).
     */
    suspend fun saveDownloadQueue(items: List<DownloadItem>) {
        appDataStore.edit { preferences ->
            preferences[downloadQueueKey] =
                jsonCodec.encodeToString(items)
        }
    }

    suspend fun saveDownloadedSong(song: DownloadedSong) {
        // This overwrites the whole list of finished downloads with this single song.
        appDataStore.edit { preferences ->
            preferences[downloadedSongsKey] =
                jsonCodec.encodeToString(listOf(song))
        }
    }

    /**
     * Adds [song] to the stored list of finished downloads, in place of an earlier record of the same id (the
     * download runner, DownloadService; saveDownloadedSong keeps one song only).
     */
    suspend fun addDownloadedSong(song: DownloadedSong) {
        appDataStore.edit { preferences ->
            val current = readDownloadedSongs(preferences).filter { it.id != song.id }
            preferences[downloadedSongsKey] = jsonCodec.encodeToString(current + song)
        }
    }

    suspend fun runStorageAction(action: (MutablePreferences) -> Unit) {
        appDataStore.edit { preferences ->
            action(preferences)
        }
    }

    /** Drops the finished download with [id] from the stored list (the download manager's 删除下载). */
    suspend fun removeDownloadedRecord(id: String) {
        // Reading and filtering happen inside the same edit, so no write can slip in between them.
        appDataStore.edit { preferences ->
            preferences[downloadedSongsKey] = jsonCodec.encodeToString(readDownloadedSongs(preferences).filter { it.id != id })
        }
    }
    /** The lock around read-modify-write of the stored queue (removeDownloadedSong). */
    val mutex = Mutex()

    /** The stored queue as it is now. */
    val items: StateFlow<List<DownloadItem>> =
        downloadQueueFlow.stateIn(CoroutineScope(SupervisorJob() + Dispatchers.IO), SharingStarted.Eagerly, emptyList())
}
