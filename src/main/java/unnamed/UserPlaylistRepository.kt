package unnamed

import kotlinx.coroutines.flow.Flow
import androidx.datastore.preferences.core.Preferences
import kotlin.random.Random

class UserPlaylistRepository(
    val source: DataSource,
    ) {
        companion object {
            fun validatePlaylistName(name: String, selfValue: String, existing: List<PlaylistSummary>): String? {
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

    val playlistStore = Preferences.Key("user_playlists_v1")
    val lazyPlaylists =  LazyKt.create { emptyList<UserPlaylist>() }
    val playlistsFlow: Flow<List<UserPlaylist>> =
        BuiltinSerializers.sharePlaylists(
            PlaylistMapper(source.data, this, 0)
        ).let { PlaylistMapper(it, this, 1) }

    suspend fun updateTrackPlaylists(playlistIds: Set<String>, item: SongScanItem) {
        executeWithLock(TrackPlaylistsUpdater(playlistIds, item, 3))
    }

    suspend fun createPlaylistWithFirstTrack(name: String, item: SongScanItem): String {
        // Id is two random longs in hex; a negative long yields a leading minus, e.g.
        // "playlist-1f-3a".
        val id = "playlist-${Random.Default.nextLong().toString(16)}${Random.Default.nextLong().toString(16)}"
        executeWithLock(PlaylistMapper1(id, this, name, item, 22))
        return id
    }

    suspend fun importPlaylist(name: String, tracks: List<SongScanItem>): String? {
        // Empty imports stop here, before any id is made.
        if (tracks.isEmpty()) {
            Logger3.showMessage("没有可导入的歌曲")
            return null
        }
        val id = "playlist-${Random.Default.nextLong().toString(16)}${Random.Default.nextLong().toString(16)}"
        val items = tracks.map { Item.fromSong(it) }
        executeWithLock(PlaylistMapper1(id, this, name, items, 21))
        return id
    }

    suspend fun deletePlaylist(id: String) {
        executeWithLock(PlaylistMapper3(9, id))
    }

    /**
     * Every change passes the current list through block, which returns the replacement list.
     */
    suspend fun executeWithLock(block: (List<UserPlaylist>) -> List<UserPlaylist>) {
        runFlowCollector(source, DeleteAction(this, block))
    }
}
