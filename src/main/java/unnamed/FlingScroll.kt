package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState

/** Runs a FlingCoroutine as the scroll block of [ScrollableState.scroll], handing it the scroll scope. */
suspend fun ScrollableState.scroll(priority: MutatePriority, block: FlingCoroutine) = scroll(priority) { block(this) }
