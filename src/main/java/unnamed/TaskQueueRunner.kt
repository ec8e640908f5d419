/*
 * Runs queued tasks one after another, awaiting each before the next, and hands every task a
 * provider that returns the same Rect.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect

class TaskQueueRunner {
    val tasks =
        MutableVector(arrayOfNulls<QueuedTask>(16))

    suspend fun runAll(colorScheme: Rect) {
        val content = tasks.content
        // size is read once, so tasks added during the run are not reached.
        val size = tasks.size
        for (i in 0 until size) {
            val task = content[i] as QueuedTask
            val provider = { colorScheme }
            awaitTask(task, provider)
        }
    }
}
