package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect

/**
 * HELPER: b = lifecycle-runtime-compose LifecycleEventEffect(event, lifecycleOwner, onEvent).
 */
object j03 {
    @JvmStatic
    @Composable
    fun b(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner, onEvent: () -> Unit) {
        LifecycleEventEffect(event, lifecycleOwner, onEvent)
    }
}
