package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The storage use the download manager screen shows (ListUtils.downloadQueueScreen, its storage rows): the finished
 * downloads (count and bytes) and the app's cache folder; [refresh] measures them again.
 */
class StorageViewModel(private val storage: DownloadStorage, private val context: Context) : ViewModel() {
    private val state = MutableStateFlow(StorageSettings(0, 0L, 0L))

    @JvmField
    val settingsFlow: StateFlow<StorageSettings> = state

    init {
        viewModelScope.launch { storage.downloadedSongsFlow.collect { measure(it) } }
    }

    fun refresh() {
        viewModelScope.launch { measure(storage.downloadedSongsFlow.first()) }
    }

    private suspend fun measure(songs: List<DownloadedSong>) {
        val measured = withContext(Dispatchers.IO) {
            StorageSettings(songs.size, songs.sumOf { File(it.path).length() }, sizeOf(context.cacheDir))
        }
        state.value = measured
    }

    private fun sizeOf(dir: File?): Long = dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}

/** Storage use: the finished downloads (count, bytes) and the cache folder (bytes); entries() gives its rows. */
class StorageSettings(@JvmField val downloadedCount: Int, @JvmField val downloadedBytes: Long, @JvmField val cacheBytes: Long) {
    fun entries(): ArrayList<StorageEntry> = arrayListOf(
        StorageEntry("已下载歌曲", "$downloadedCount 首", sizeLabel(downloadedBytes)),
        StorageEntry("缓存", "播放与封面缓存", sizeLabel(cacheBytes)),
    )

    private fun sizeLabel(bytes: Long): String = when {
        bytes >= 1024L * 1024 * 1024 -> String.format(java.util.Locale.ROOT, "%.1f GB", bytes / 1073741824.0)
        bytes >= 1024L * 1024 -> String.format(java.util.Locale.ROOT, "%.1f MB", bytes / 1048576.0)
        else -> "${bytes / 1024} KB"
    }
}

/** One storage row: title, subtitle and value (ListUtils.storageSettingItem draws it). */
class StorageEntry(@JvmField val title: String, @JvmField val subtitle: String, @JvmField val value: String)
