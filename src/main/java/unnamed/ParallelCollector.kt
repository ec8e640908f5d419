/*
 * Combines several flows into one. Each source is launched into the scope and sends indexed values
 * over a channel. The latest value per source is kept, and the transform runs after each round
 * once every source has emitted at least once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ParallelCollector<T, R>(
    private val collector: FlowCollector<R>,
    private val arrayFactory: () -> Array<T?>?,
    private val transform: suspend FlowCollector<R>.(Array<T>) -> Unit,
    private val sources: Array<out Flow<T>>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        val size = sources.size
        if (size == 0) {
            return
        }
        val latestValues = arrayOfNulls<Any?>(size)
        // The sentinel marks sources that have not emitted yet, and missing counts them down: with
        // three sources and values only from 0 and 2, missing is 1 and the transform is skipped.
        latestValues.fill(FlowSentinels.UNINITIALIZED, 0, size)
        val channel = Channel<IndexedUpdate>(size)
        val activeSources = AtomicInteger(size)
        for (i in 0 until size) {
            scope.launch { IndexedLine(sources, i, activeSources, channel)() }
        }
        val receivedEpoch = ByteArray(size)
        var epoch: Byte = 0
        var missing = size
        while (true) {
            // Each round takes at most one new value per source before the transform runs.
            epoch++
            var update = channel.receiveCatching().getOrNull() ?: break
            while (true) {
                val index = update.index
                val previous = latestValues[index]
                latestValues[index] = update.value
                if (previous === FlowSentinels.UNINITIALIZED) missing--
                if (receivedEpoch[index] == epoch) break
                receivedEpoch[index] = epoch
                update = channel.tryReceive().getOrNull() ?: break
            }
            if (missing == 0) {
                val results = arrayFactory()
                // With no factory array, the transform gets latestValues itself, which later
                // rounds overwrite in place.
                if (results == null) {
                    transform(collector, latestValues as Array<T>)
                } else {
                    (latestValues as Array<T?>).copyInto(results)
                    transform(collector, results as Array<T>)
                }
            }
        }
    }
}
