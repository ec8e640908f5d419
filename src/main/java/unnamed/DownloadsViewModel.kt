package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The finished downloads for the "downloaded" system playlist (AppUtils PlaylistScreen): null until
 * DownloadStorage has been read once.
 */
class DownloadsViewModel(storage: DownloadStorage) : ViewModel() {
    val downloads: StateFlow<List<DownloadedSong>?> =
        storage.downloadedSongsFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
}
