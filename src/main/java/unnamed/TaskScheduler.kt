/*
 * Queues named delayed tasks under one mutex and suspends each caller until the deferred handed to
 * its queued entry is completed. addTask takes the lock only to assign an id and enqueue, then
 * awaits outside the lock, so removeTask can still acquire it.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

class TaskScheduler {
    private val tasks = ArrayDeque<Any?>()
    private val mutex = Mutex()
    private var nextId = 0L

    suspend fun addTask(name: String, delay: Duration): Any? {
        val result = CompletableDeferred<Any?>()
        val request = TaskRequest(name, delay)
        mutex.lock()
        try {
            // Ids start at 1 and increase under the lock, so concurrent callers never share one.
            val id = ++nextId
            val wrapper = Wrapper(request, result, this, id)
            // New entries go to the front of the deque.
            tasks.add(0, DelayMode(id, wrapper, true))
        } finally {
            mutex.unlock(null)
        }
        // Waits for the result handed to the queued entry.
        return result.await()
    }

    suspend fun removeTask(task: DelayMode) {
        mutex.lock()
        try {
            tasks.remove(task)
        } finally {
            mutex.unlock(null)
        }
    }

}
