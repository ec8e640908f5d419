package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.random.Random
import kotlinx.serialization.json.JsonBuilder

class UserPlaylistRepository(
    val source: DataStore<Preferences>,
    ) {
        companion object {
            @JvmStatic
            fun validatePlaylistName(name: String, selfValue: String?, existing: List<UserPlaylist>): String? {
                val trimmed = name.trim().toString()
                // Length is checked after trimming, so whitespace-only names fail.
                val hasLength =
                    trimmed.length in 1..40
                if (!hasLength) {
                    Logger3.showMessage("歌单名称需为 1–40 个字符")
                    return null
                }
                val builtins = listOf("我喜欢", "已下载")
                // Reserved names match exactly, case included.
                if (trimmed in builtins) {
                    Logger3.showMessage("该名称用于系统分类，请换一个名称")
                    return null
                }
                for (playlist in existing) {
                    // Duplicate names match ignoring case; the playlist whose id is selfValue is
                    // skipped, so keeping its own name is allowed.
                    if (playlist.id != selfValue && playlist.name.equals(trimmed, ignoreCase = true)) {
                        Logger3.showMessage("已存在同名歌单")
                        return null
                    }
                }
                return trimmed
        }
    }

    val playlistStore = stringPreferencesKey("user_playlists_v1")
    val lazyPlaylists =  lazy { emptyList<UserPlaylist>() }
    val playlistsFlow: Flow<List<UserPlaylist>> =
        source.data.map { it[playlistStore] }.distinctUntilChanged().let { flow -> flow.map { raw -> decodePlaylists(raw) } }

    suspend fun updateTrackPlaylists(playlistIds: Set<String>, item: SongScanItem) {
        val track = TrackItems.fromSong(item)
        executeWithLock { playlists ->
            // The song ends up in exactly the playlists whose ids are given: added at the end where it
            // is missing, removed from the others.
            playlists.map { playlist ->
                val tracks = playlist.tracks as List<DownloadTrack>
                val contains = tracks.any { it.id == track.id }
                when {
                    playlist.id in playlistIds && !contains -> playlist.withTracks(tracks + track)
                    playlist.id !in playlistIds && contains -> playlist.withTracks(tracks.filter { it.id != track.id })
                    else -> playlist
                }
            }
        }
    }

    suspend fun createPlaylistWithFirstTrack(name: String, item: SongScanItem): String {
        // Id is two random longs in hex; a negative long yields a leading minus, e.g.
        // "playlist-1f-3a".
        val id = "playlist-${Random.Default.nextLong().toString(16)}${Random.Default.nextLong().toString(16)}"
        executeWithLock(DispatchLambda(id, this, name, item, 22.toByte()) as (List<UserPlaylist>) -> List<UserPlaylist>)
        return id
    }

    /** The import dialog's save (loadOrSaveImportedPlaylist): a new playlist [name] with the draft's songs. */
    suspend fun createPlaylist(name: String, draft: PlaylistDraft): String? = importPlaylist(name, draft.entries)

    suspend fun importPlaylist(name: String, tracks: List<SongScanItem>): String? {
        // Empty imports stop here, before any id is made.
        if (tracks.isEmpty()) {
            Logger3.showMessage("没有可导入的歌曲")
            return null
        }
        val id = "playlist-${Random.Default.nextLong().toString(16)}${Random.Default.nextLong().toString(16)}"
        val items = tracks.map { TrackItems.fromSong(it) }
        executeWithLock(DispatchLambda(id, this, name, ArrayList(items), 21.toByte()) as (List<UserPlaylist>) -> List<UserPlaylist>)
        return id
    }

    /**
     * Renames one playlist through the first commit's executeWithLock block, DispatchFunction2 8: a list without [id]
     * fails with "歌单已被删除"; the name is checked against the whole list with the playlist's own id passed along.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun renamePlaylist(id: String, newName: String) {
        executeWithLock(DispatchFunction2(this, newName, id, 8.toByte()) as (List<UserPlaylist>) -> List<UserPlaylist>)
    }

    /**
     * Fills a playlist's placeholders with the looked-up songs (DispatchFunction2's default case): a track is replaced by
     * the song of [filled] with its id only while it still equals the one in [original] (the tracks as read before the
     * lookup), so songs changed meanwhile stay as they are. A list without [id] fails with "歌单已被删除".
     */
    suspend fun replacePlaylistTracks(id: String, original: List<DownloadTrack>, filled: List<SongScanItem>) {
        // The block is the fill pass's SongEnrichmentAction (TrackSearchLambda hands it to executeWithLock itself).
        executeWithLock(SongEnrichmentAction(original, filled, id, (9).toByte()))
    }

    suspend fun deletePlaylist(id: String) {
        executeWithLock { playlists -> playlists.filter { it.id != id } }
    }

    /**
     * Every change passes the current list through block, which returns the replacement list.
     */
    suspend fun executeWithLock(block: (List<UserPlaylist>) -> List<UserPlaylist>) {
        source.edit { preferences ->
            preferences[playlistStore] = json.encodeToString(playlistListSerializer, block(decodePlaylists(preferences[playlistStore])))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val json = Json(builderAction = TaskErrorFormatter(16.toByte()) as JsonBuilder.() -> Unit)

    @Suppress("UNCHECKED_CAST")
    private val playlistListSerializer: KSerializer<List<UserPlaylist>> =
        ListSerializer(serializer(UserPlaylist::class.java) as KSerializer<UserPlaylist>)

    /** An absent key or unreadable JSON gives the empty list. */
    private fun decodePlaylists(raw: String?): List<UserPlaylist> {
        if (raw == null) return lazyPlaylists.value
        return runCatching { json.decodeFromString(playlistListSerializer, raw) }.getOrDefault(lazyPlaylists.value)
    }

    private fun UserPlaylist.withTracks(tracks: List<DownloadTrack>): UserPlaylist = UserPlaylist(
        id, name, tracks, followPreferredQuality, metadataRepairVersion, metadataRepairCursor,
        metadataRepairPass, metadataRepairRequested, metadataRepairInitialMissing
    )
}
