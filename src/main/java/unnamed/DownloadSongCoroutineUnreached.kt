package unnamed

// KEEP-OUT (record, not in the build; S5-EXPORT): members of DownloadSongCoroutine that nothing in the tree calls and
// whose types the tree lacks (ImageColors/decodeImage/extractColors, MusicUrlResolver, LxMusicUrl.copyOf, Mutator /
// MutatorMutex internals, DownloadStorage.mutex/items, ResultListener). Moved here verbatim.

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
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

class DownloadSongCoroutineUnreached {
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
        // A null or blank address resets all four states and reports Color.Unspecified, so the old
        // image and colors are not left on screen.
        if (url.isNullOrBlank()) {
            imageState.value = null
            overlayState.value = null
            backgroundState.value = null
            blurState.value = null
            onColor.value(Color.Unspecified)
            return
        }
        // containsKey is checked rather than a null result, so an image whose extraction gave null
        // is cached and not decoded again.
        val colors = if (cache.containsKey(url)) {
            cache[url]
        } else {
            val image = withContext(Dispatchers.IO) { decodeImage(url) }
            val loaded = withContext(Dispatchers.Default) { extractColors(image) }
            cache[url] = loaded
            // The map keeps insertion order, so keys.first() is the oldest entry. The map never
            // holds more than 20 entries after this step.
            if (cache.size > 20) {
                cache.remove(cache.keys.first())
            }
            loaded
        }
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
        return if (isPlayable(resolved.url)) {
            LxMusicUrl.copyOf(resolved, quality, credential, 1)
        } else {
            null
        }
    }

    /**
     * 功能：在互斥锁内以给定优先级执行 block，结束后清除当前 Mutator。
     */
    suspend fun <R> CoroutineScope.mutateWithLock(
        priority: MutatePriority,
        mutatorMutex: MutatorMutex,
        block: suspend () -> R
    ): R {
        // This requires a Job in the coroutine context; without one this throws.
        val mutator = Mutator(priority, this.coroutineContext[Job]!!)
        mutatorMutex.tryMutateOrCancel(mutator)
        return mutatorMutex.mutex.withLock {
            try {
                block()
            } finally {
                // The mutator is cleared only if it is still the current one, so a newer mutator
                // that took over is kept.
                mutatorMutex.currentMutator.compareAndSet(mutator, null)
            }
        }
    }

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
        downloadStorage.mutex.withLock {
            val filtered = mutableListOf<DownloadItem>()
            downloadStorage.items.value.forEach { entry ->
                if (entry.id != item.id) {
                    filtered.add(entry)
                }
            }
            downloadStorage.saveDownloadQueue(filtered)
        }
        // The queue record has already been removed by this point, even if deleting the file
        // fails.
        return file.delete()
    }

    /**
     * 监听系统动画缩放变化。
     * 说明：每收到一次变化通知，读取 Settings.Global 中的动画时长缩放并发出。
     */
    suspend fun FlowCollector<Float>.observeAnimatorScale(
        resolver: ContentResolver,
        scaleUri: Uri,
        scaleObserver: ResultListener,
        changes: Channel<Unit>,
        context: Context
    ) {
        // The observer is registered before the loop, and the finally block unregisters it on
        // cancellation or when the channel closes. No value is emitted until the first change
        // arrives.
        resolver.registerContentObserver(scaleUri, false, scaleObserver)
        try {
            for (change in changes) {
                emit(
                    Settings.Global.getFloat(
                        context.contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE,
                        1f
                    )
                )
            }
        } finally {
            resolver.unregisterContentObserver(scaleObserver)
        }
    }
}
