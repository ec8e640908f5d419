package unnamed

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Dispatchers

abstract class RetryHelper {
    companion object {
        @JvmField
        val bytePool = BytePool(11)
        @JvmField
        val ioDispatcher = Dispatchers(DispatcherFactory(13))

        @JvmStatic
        suspend fun withRetry(maxRetries: Function0<Any?>, block: Function2<*, *, *>) {
            try {
                // AnchoredDragFinished thrown out of the retry block ends it quietly rather than
                // reaching the caller.
                ListUtils.runInCoroutineScope(RetryBlock(maxRetries, block, null, 3))
            } catch (ignored: AnchoredDragFinished) {
                // Ignored.
            }
        }
    }
}
