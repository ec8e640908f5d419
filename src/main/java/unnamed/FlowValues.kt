package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value [source] emits. */
suspend fun firstValue(source: Flow<*>): Any? = source.first()

/** kotlinx's Flow.first as a static (AppUtils.localizeTrackTitles). */
object FlowHelpers {
    suspend fun first(flow: Flow<*>): Any? = flow.first()
}
