package unnamed

import androidx.compose.runtime.Composable

/** An overlay drawn over a measured box (ScrapeHistoryComposables kind 1): its content, with the dismiss it calls to go away. */
interface TsEmitter {
    @Composable
    fun Content(onDismiss: () -> Unit)
}
