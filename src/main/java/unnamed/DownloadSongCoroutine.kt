/*
 * Runs the coroutine tasks behind song downloads, image color extraction, track URL resolution and
 * removal of downloaded songs. downloadSong reads one snapshot of the download manager's tasks and
 * then starts, resumes or replaces the task for the song through the repository. loadImageColors
 * decodes on the IO dispatcher, extracts colors on the Default dispatcher and writes results into
 * Compose states the caller owns. removeDownloadedSong rewrites the stored queue under the storage
 * mutex before deleting the file.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

/**
 * 功能：下载、取色、直链解析等协程任务。
 */
class DownloadSongCoroutine {
    /**
     * 功能：下载歌曲主流程，处理音源校验、已有任务与音质比较。
     * 交互：通过 DownloadManager 查询与移除任务，由 LibraryRepository 发起下载。
     */
    suspend fun downloadSong(repository: LibraryRepository, song: SongScanItem, qualityName: String?) {
        val downloadManager = repository.downloadManager
        // Waits for repository initialization before reading tasks or settings.
        repository.initialized.await()
        // Slip mended: lxSourceOf(song.source) / TaskHandler.show are the tree's parseMuslxLink(song.path) / Notifier.show.
        if (MusicUtils.parseMuslxLink(song.path) == null) {
            Notifier.show("仅支持下载 LX 音源歌曲")
            return
        }
        // first() takes a single snapshot of the task flow, and the existing task is matched by
        // song id.
        val queue = downloadManager.tasks.first()
        val existing = queue.firstOrNull { it.song.id == song.id }
        // An explicit quality name wins over the download quality default from settings.
        val quality = qualityName ?: repository.settings.downloadQualityFlow().first()
        // With no existing task, a new download starts and the method returns.
        val item = existing ?: run {
            repository.startDownload(song, quality, true)
            return
        }
        val state = item.state
        if (state != DownloadState.COMPLETED) {
            if (state.isInProgress()) {
                Notifier.show(
                    if (state.isInProgress()) "歌曲正在下载，可在下载管理查看进度" else "歌曲已在下载队列中"
                )
                return
            }
            // A task that is neither completed nor in progress is resumed with the manager's
            // current options.
            val ids = setOf(item.id)
            repository.resumeDownloads(ids, downloadManager.options.first())
            Notifier.show("继续下载，可在下载管理查看进度")
            return
        }
        if (repository.isDownloaded(item)) {
            // 已下载的音质不低于请求音质时不再重复下载
            val requestedLevel: Int = AudioQuality.fromName(quality)?.level?.toInt() ?: 0
            val downloadedLevel: Int = AudioQuality.fromName(item.quality)?.level?.toInt() ?: 0
            if (requestedLevel <= downloadedLevel) {
                Notifier.show("这首歌已经下载过了")
                return
            }
        }
        // The old task is removed before the new download starts, so the queue keeps one task per
        // song.
        downloadManager.remove(item) // the tree's remove takes the task (was DownloadRequest(item, 1), its id filter)
        repository.startDownload(song, quality, true)
    }

    /**
     * 功能：加载图片并提取颜色，结果按地址缓存（最多 20 条，超出时移除最早的一条）。
     * 说明：地址为空时清空相关状态，并以未指定颜色回调。
     */
    suspend fun loadImageColors(
        url: String?,
        onColor: MutableState<(Color) -> Unit>,
        cache: LinkedHashMap<String, ImageColors?>,
        imageState: MutableState<Any?>,
        overlayState: MutableState<Any?>,
        backgroundState: MutableState<Any?>,
        blurState: MutableState<Any?>
    ) {
        if (url.isNullOrBlank()) {
            imageState.value = null
            overlayState.value = null
            backgroundState.value = null
            blurState.value = null
            onColor.value(Color.Unspecified)
            return
        }
        // containsKey is used because a stored value may be null, so a failed extraction is cached
        // and not retried.
        val colors = if (cache.containsKey(url)) {
            cache[url]
        } else {
            val image = withContext(Dispatchers.IO) { decodeImage(url) }
            val loaded = withContext(Dispatchers.Default) { extractColors(image) }
            cache[url] = loaded
            // LinkedHashMap keeps insertion order, so the 21st distinct URL evicts the first
            // inserted one; cache hits do not reorder entries.
            if (cache.size > 20) {
                cache.remove(cache.keys.first())
            }
            loaded
        }
        // A null result leaves every state unchanged and skips the callback; overlay, background
        // and blur are only cleared for a blank URL.
        if (colors != null) {
            imageState.value = colors.image
            onColor.value(colors.color)
        }
    }

    /**
     * 功能：解析直链地址。
     * 说明：仅当解析出的地址可用时返回结果，否则返回 null。
     */
    suspend fun resolveTrackUrl(
        resolver: MusicUrlResolver,
        songId: String,
        quality: AudioQuality,
        sourceUrl: String,
        credential: String,
        isPlayable: suspend (String) -> Boolean
    ): LxMusicUrl? {
        val resolved = resolver.resolve(songId, quality, sourceUrl)
        // The resolved URL is returned only when isPlayable accepts it.
        return if (isPlayable(resolved.url)) {
            LxMusicUrl.copyOf(resolved, quality, credential, 1)
        } else {
            null
        }
    }

    // mutateWithLock, observeAnimatorScale: library copies, moved verbatim to DownloadSongCoroutineLibraryCopies.kt.

    /**
     * 功能：移除已下载歌曲的队列记录并删除文件。
     * 交互：先回调 onRemove，再在锁内写回 DownloadStorage，最后删除文件。
     */
    suspend fun removeDownloadedSong(
        onRemove: suspend (DownloadItem) -> Unit,
        item: DownloadItem,
        downloadStorage: DownloadStorage,
        file: File
    ): Boolean {
        onRemove(item)
        // The queue is rebuilt and saved inside the storage lock so other writers cannot
        // interleave, keeping every entry except the removed id.
        downloadStorage.mutex.withLock {
            val filtered = mutableListOf<DownloadItem>()
            downloadStorage.items.value.forEach { entry ->
                if (entry.id != item.id) {
                    filtered.add(entry)
                }
            }
            downloadStorage.saveDownloadQueue(filtered)
        }
        // Returns File.delete's result; when it is false, the queue record is already gone.
        return file.delete()
    }
}
