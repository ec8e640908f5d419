package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.alvetra.player.feature.player.PlayerViewModel
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.context.GlobalContext

/**
 * The download pick sheet of one song. The first commit's sheet body is not in the tree; what it held are the captures
 * NavigationKt.MainScreen hands its content and sheet: the song waiting for a choice (pendingToggle, set by the song
 * menu's 下载 while 下载前选择音质 is on: StatefulLambda 21; otherwise that submits the song in the default quality), the
 * download quality setting and the LibraryRepository. First 下载品质 (the qualities of the download manager's quality
 * sheet: the standard ones, then the spatial ones), then 保存位置 (the save locations of the download settings:
 * ListUtils.expandFolders of the sources). The chosen location is stored as the settings' choice does
 * (LibraryRepository.selectTarget) and the song is submitted in the chosen quality (LibraryRepository.submit ->
 * DownloadSongCoroutine.downloadSong). Back or a tap outside clears the pending song.
 */
object DownloadPickSheet {
    @JvmStatic
    @Composable
    fun Sheet(pending: MutableState<Any?>, repository: LibraryRepository) {
        val song = pending.value as? SongScanItem
        var quality by remember(song) { mutableStateOf<String?>(null) }
        val sources by repository.targets.collectAsState()
        val dismiss = { pending.value = null }
        val qualities = (QualityOptions.STANDARD_OPTIONS + QualityOptions.LOSSLESS_OPTIONS).map { item ->
            val option = item as QualityOption
            SheetAction(option.label, false) { quality = option.key }
        }
        DialogOps.optionDialog(song != null && quality == null, dismiss, "\u4e0b\u8f7d\u54c1\u8d28", qualities)
        val targets = ListUtils.expandFolders(sources).map { item ->
            val target = item as DownloadTarget
            SheetAction(target.label, false) {
                val chosen = quality
                pending.value = null
                if (song != null && chosen != null) {
                    repository.scope.launch {
                        repository.selectTarget(target)
                        repository.submit(song, chosen)
                    }
                }
            }
        }
        DialogOps.optionDialog(song != null && quality != null, dismiss, "\u4fdd\u5b58\u4f4d\u7f6e", targets)
    }

    /**
     * The player's more-menu 下载 (PlayerScreen's onOpenDownloads): hands the playing song to the song menu's download
     * action [onDownload] (StatefulLambda 21); null without one (the entry is left out).
     */
    @JvmStatic
    @Composable
    fun playerDownload(onDownload: Function1<Any?, Any?>?): Function0<Unit>? {
        if (onDownload == null) return null
        val viewModel = koinViewModel<PlayerViewModel>()
        val scope = rememberCoroutineScope()
        return remember(onDownload, viewModel, scope) {
            {
                // The playing song: the controller's current id, an online song from the player's cache, else the library's row.
                scope.launch {
                    val id = viewModel.currentSongFlow.value ?: return@launch
                    val song = OnlineSongCache.getCached(id) ?: GlobalContext.get().get<SongSource>().getSong(id) ?: return@launch
                    onDownload(song)
                }
                Unit
            }
        }
    }
}
