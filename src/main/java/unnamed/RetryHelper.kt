/*
 * Holds shared static helpers and withRetry, which builds a RetryBlock from both functions, runs
 * it via ListUtils.runInCoroutineScope and discards any AnchoredDragFinished it throws.
 */
package unnamed

import kotlin.jvm.functions.Function2

abstract class RetryHelper {
    companion object {
        @JvmField
        val bytePool = BytePool(11)
        @JvmField
        val ioDispatcher = IoDispatcher(DispatcherFactory(13))

        @JvmStatic
        suspend fun withRetry(maxRetries: Function0<Any?>, block: Function2<*, *, *>) {
            try {
                ListUtils.runInCoroutineScope(RetryBlock(maxRetries, block, null, 3))
            } catch (ignored: AnchoredDragFinished) {
                // Ignored.
            }
        }
    }
}
