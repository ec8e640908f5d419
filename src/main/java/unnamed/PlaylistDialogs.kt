package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import org.koin.compose.viewmodel.koinViewModel
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TextField

/**
 * Playlist dialogs over [PlaylistsViewModel]: the playlist page's rename (重命名 in PlaylistPage.Content's
 * title row, beside the first commit's page menu) and the song sheet's 添加到歌单 picker (the first commit's picker body, not in
 * the tree: rows of the playlists with the song's ones checked, ComposeLambda2's PlaylistToggle; a new playlist with the
 * song). Names are checked by the repository (UserPlaylistRepository.validatePlaylistName: 1-40 characters after
 * trimming, not a system name, not a duplicate).
 */
object PlaylistDialogs {
    @JvmStatic
    @Composable
    fun RenamePlaylistDialog(viewModel: PlaylistsViewModel, playlist: UserPlaylist, onDismiss: () -> Unit) {
        val playlists by viewModel.playlists.collectAsState()
        val nameState = remember(playlist.id) { mutableStateOf<Any?>(playlist.name) }
        val errorState = remember { mutableStateOf<Any?>(null) }
        val busyState = remember { mutableStateOf<Any?>(false) }
        Dialog(onDismissRequest = onDismiss) {
            Card(Modifier.fillMaxWidth()) {
                Text("重命名歌单", fontSize = 18.sp, modifier = Modifier.padding(bottom = 12.dp))
                // The name field (歌单名称（1–40 个字符）, its error under it) is the first commit's ContentRenderer kind 6.
                ContentRenderer(nameState, errorState, busyState, 6.toByte()).invoke(this, currentComposer, 0)
                Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    TextButton("取消", onDismiss, Modifier.weight(1f))
                    TextButton("确定", click@{
                        val name = nameState.value as String
                        // A refused name keeps the dialog open (the repository tells why).
                        UserPlaylistRepository.validatePlaylistName(name, playlist.id, playlists.orEmpty()) ?: return@click
                        viewModel.renamePlaylist(playlist.id, name)
                        onDismiss()
                    }, Modifier.weight(1f))
                }
            }
        }
    }

    /** The picker for the song [sheetHandler] holds (set by the song sheet's 添加到歌单); closing it clears the song. */
    @JvmStatic
    @Composable
    fun SheetPicker(sheetHandler: MutableState<Any?>) {
        val song = sheetHandler.value as? SongScanItem ?: return
        AddToPlaylistDialog(koinViewModel<PlaylistsViewModel>(), song) { sheetHandler.value = null }
    }

    @JvmStatic
    @Composable
    fun AddToPlaylistDialog(viewModel: PlaylistsViewModel, song: SongScanItem, onDismiss: () -> Unit) {
        val playlists by viewModel.playlists.collectAsState()
        val all = playlists.orEmpty()
        var checked by remember(song.id, playlists == null) {
            mutableStateOf(all.filter { p -> (p.tracks as List<DownloadTrack>).any { it.id == song.id } }.map { it.id }.toSet())
        }
        var name by remember { mutableStateOf("") }
        Dialog(onDismissRequest = onDismiss) {
            Card(Modifier.fillMaxWidth()) {
                Text("添加到歌单", fontSize = 18.sp, modifier = Modifier.padding(bottom = 12.dp))
                Column {
                    for (playlist in all) {
                        val on = playlist.id in checked
                        Text((if (on) "☑ " else "☐ ") + playlist.name, Modifier.fillMaxWidth().clickable {
                            checked = if (on) checked - playlist.id else checked + playlist.id
                        }.padding(vertical = 8.dp), fontSize = 16.sp)
                    }
                }
                TextField(value = name, onValueChange = { name = it }, label = "新建歌单", singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
                Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    TextButton("取消", onDismiss, Modifier.weight(1f))
                    TextButton("完成", click@{
                        if (name.isNotEmpty()) UserPlaylistRepository.validatePlaylistName(name, null, all) ?: return@click
                        viewModel.updateTrackPlaylists(checked, song, name.ifEmpty { null })
                        onDismiss()
                    }, Modifier.weight(1f))
                }
            }
        }
    }
}
