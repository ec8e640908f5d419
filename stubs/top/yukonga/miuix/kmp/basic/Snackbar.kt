// Stand-in for the Miuix library's snackbar (top.yukonga.miuix.kmp.basic: SnackbarHostState, SnackbarHost), which no
// registry here serves. Written from the app's calls only: a host state whose showSnackbar queues a message (newest
// first) and waits until it is dismissed, acted on or times out, and a host composable that shows the queued messages.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import top.yukonga.miuix.kmp.theme.LocalColors

/** How long a snackbar stays. */
sealed interface SnackbarDuration {
    data object Short : SnackbarDuration
    data object Long : SnackbarDuration
    data object Indefinite : SnackbarDuration
}

enum class SnackbarResult { Dismissed, ActionPerformed }

/** What one snackbar shows. */
data class SnackbarVisuals(
    val message: String,
    val actionLabel: String?,
    val withDismissAction: Boolean,
    val duration: SnackbarDuration,
)

/** One queued snackbar: its visuals and the calls that end it. */
interface SnackbarData {
    val visuals: SnackbarVisuals
    suspend fun dismiss()
    suspend fun performAction()
}

@Stable
class SnackbarHostState {
    /** Shown snackbars, newest first. */
    private val entries = mutableStateListOf<SnackbarData>()
    private val mutex = Mutex()

    /** The snackbars being shown, newest first. */
    val currentSnackbars: List<SnackbarData> get() = entries

    /** Shows [message] and returns once it is dismissed (after 4 s, 10 s or never, by [duration]) or acted on. */
    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = SnackbarDuration.Short,
    ): SnackbarResult {
        val result = CompletableDeferred<SnackbarResult>()
        val visuals = SnackbarVisuals(message, actionLabel, withDismissAction, duration)
        val data = object : SnackbarData {
            override val visuals = visuals
            override suspend fun dismiss() = finish(this, SnackbarResult.Dismissed)
            override suspend fun performAction() = finish(this, SnackbarResult.ActionPerformed)
            private suspend fun finish(data: SnackbarData, outcome: SnackbarResult) {
                if (result.complete(outcome)) mutex.withLock { entries.remove(data) }
            }
        }
        mutex.withLock { entries.add(0, data) }
        val timeout = when (duration) {
            SnackbarDuration.Short -> 4000L
            SnackbarDuration.Long -> 10000L
            SnackbarDuration.Indefinite -> null
        }
        return coroutineScope {
            val timer = timeout?.let { launch { delay(it); data.dismiss() } }
            val outcome = result.await()
            timer?.cancel()
            outcome
        }
    }
}

/**
 * Shows [state]'s snackbars stacked at the bottom, newest lowest. [content] draws one (null: the message on a rounded
 * surface). The Boolean of the app's call is not used by the stand-in (its meaning is not in the tree).
 */
@Composable
fun SnackbarHost(
    state: SnackbarHostState,
    modifier: Modifier?,
    flag: Boolean,
    content: (@Composable (SnackbarData) -> Unit)?,
) {
    Box(modifier ?: Modifier, contentAlignment = Alignment.BottomCenter) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            state.currentSnackbars.asReversed().forEach { data ->
                if (content != null) content(data) else Snackbar(data)
            }
        }
    }
}

/** One snackbar: its message on the theme's container colour. */
@Composable
fun Snackbar(data: SnackbarData) {
    val colors = LocalColors.current
    Box(
        Modifier.padding(horizontal = 12.dp, vertical = 2.dp).clip(RoundedCornerShape(12.dp))
            .background(colors.surfaceContainer).padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text(text = data.visuals.message)
    }
}
