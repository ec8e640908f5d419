package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The user playlists for the playlist page (AppUtils PlaylistScreen reads [playlists], collected with the initial
 * null = not read yet; its menu renames, the song sheet's picker adds a song) over [UserPlaylistRepository].
 * A refused change shows its message (Logger3) and keeps the list; a failed one ("歌单已被删除") shows its message too.
 * It also runs the fill pass (TrackSearchLambda, as [SearchServices]): every change of the stored playlists wakes it,
 * and it fills the placeholder rows of the playlists that have some (SongInfoEnricher) until each has had its pass.
 */
class PlaylistsViewModel(
    private val repository: UserPlaylistRepository,
    override val songInfoEnricher: SongInfoEnricher,
) : ViewModel(), SearchServices {
    val playlists: StateFlow<List<UserPlaylist>?> =
        repository.playlistsFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    override val channel: Channel<Unit> = Channel(Channel.CONFLATED)
    override val playlistRepository: UserPlaylistRepository get() = repository

    init {
        viewModelScope.launch(Dispatchers.IO) { TrackSearchLambda(this@PlaylistsViewModel).invoke(this) }
        viewModelScope.launch { repository.playlistsFlow.collect { channel.trySend(Unit) } }
    }

    fun renamePlaylist(playlistId: String, name: String) {
        viewModelScope.launch { runChange { repository.renamePlaylist(playlistId, name) } }
    }

    /**
     * The picker's 完成: the song ends up in exactly the playlists of [playlistIds] (the checked rows), then, with a
     * [newName], in a new playlist of that name (a refused name adds nothing). One after the other, so the first change
     * cannot take the song out of the new playlist.
     */
    fun updateTrackPlaylists(playlistIds: Set<String>, song: SongScanItem, newName: String?) {
        viewModelScope.launch {
            runChange {
                repository.updateTrackPlaylists(playlistIds, song)
                // the new playlist with the song as its first track: the first commit's DispatchFunction2 7
                if (newName != null) DispatchFunction2(repository, newName, viewModelScope, 7.toByte()).invoke(song)
            }
        }
    }

    private suspend fun runChange(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: IllegalArgumentException) {
            Logger3.showMessage(e.message ?: "歌单已被删除")
        }
    }
}
