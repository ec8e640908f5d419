package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * HELPER: b = lifecycle-runtime-compose LifecycleEventEffect(event, lifecycleOwner, onEvent).
 */
object j03 {
    @JvmStatic
    @Composable
    fun b(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner?, onEvent: () -> Unit) {
        // null = the library's default owner (PlayerUiKt passes null with the default bit set)
        LifecycleEventEffect(event, lifecycleOwner ?: LocalLifecycleOwner.current, onEvent)
    }
}
