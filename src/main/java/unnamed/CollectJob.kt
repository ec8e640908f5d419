/*
 * Adapts a CollectSource into a suspend function of a scope, which it ignores, returning collect's
 * result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** 在协程中调用 [CollectSource.collect] 并返回其结果 */
class CollectJob(
    private val source: CollectSource
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = source.collect()
}
