package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda of LaunchAction kind 0: scrolls the list to item [count] past its [offset] leading items.
 * ASSUMED: animated scroll, as TabResetTask does for the pager.
 */
class CountTask(
	private val listState: LazyListState,
	private val offset: Int,
	private val count: Int,
	continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		listState.animateScrollToItem(offset + count)
	}
}
