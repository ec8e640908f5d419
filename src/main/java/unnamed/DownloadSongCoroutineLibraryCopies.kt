/*
 * Two suspending extensions. mutateWithLock builds a Mutator for the caller's Job and passes it to
 * tryMutateOrCancel, then runs the block while holding the MutatorMutex's mutex.
 * observeAnimatorScale registers a content observer and then emits the global animator duration
 * scale once for each Unit received on the changes channel. It unregisters the observer when the
 * loop ends.
 */
package unnamed

// KEEP-OUT (library copies, not in the build): members of DownloadSongCoroutine moved here verbatim: mutateWithLock
// copies androidx.compose.foundation.MutatorMutex.mutate (its private Mutator, mutex and currentMutator);
// observeAnimatorScale copies Compose's WindowRecomposer_androidKt.getAnimationScaleFlowFor (content observer on
// ANIMATOR_DURATION_SCALE).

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

class DownloadSongCoroutineLibraryCopies {
    /**
     * 功能：在互斥锁内以给定优先级执行 block，结束后清除当前 Mutator。
     */
    suspend fun <R> CoroutineScope.mutateWithLock(
        priority: MutatePriority,
        mutatorMutex: MutatorMutex,
        block: suspend () -> R
    ): R {
        // The !! throws NullPointerException when the scope's context has no Job.
        val mutator = Mutator(priority, this.coroutineContext[Job]!!)
        mutatorMutex.tryMutateOrCancel(mutator)
        return mutatorMutex.mutex.withLock {
            try {
                block()
            } finally {
                // compareAndSet clears the slot only while it still holds this mutator, so a newer
                // mutator that took over is left in place.
                mutatorMutex.currentMutator.compareAndSet(mutator, null)
            }
        }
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
        resolver.registerContentObserver(scaleUri, false, scaleObserver)
        try {
            for (change in changes) {
                // The value is read again on each change and falls back to 1f when the setting is
                // absent.
                emit(
                    Settings.Global.getFloat(
                        context.contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE,
                        1f
                    )
                )
            }
        } finally {
            // Runs on a normal end, on channel close and on cancellation, so the observer never
            // outlives the collection.
            resolver.unregisterContentObserver(scaleObserver)
        }
    }
}
