package unnamed

// KEEP-OUT (record, not in the build; S5-EXPORT): members of DownloadSongCoroutine that nothing in the tree calls, moved
// here verbatim: mutateWithLock copies androidx.compose.foundation.MutatorMutex.mutate (its private Mutator, mutex and
// currentMutator); observeAnimatorScale copies Compose's WindowRecomposer_androidKt.getAnimationScaleFlowFor (content
// observer on ANIMATOR_DURATION_SCALE); removeDownloadedSong reads DownloadStorage.mutex / items, which the first
// commit's DownloadStorage does not have (the queue's lock is DownloadManager's).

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
