package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Press handler: reports the press, waits for it to end and reports whether it was released. */
class CollectCoroutine(
	private val scope: CoroutineScope,
	private val target: MutableState<Any?>,
	private val item: SuspendableItem,
) : suspend (PressGestureScope, Offset) -> Unit {
	override suspend fun invoke(gestureScope: PressGestureScope, offset: Offset) {
		scope.launch(block = CollectStep(target, offset, item, 5))
		// Suspends until the press ends; the result is false if it was cancelled instead of
		// released.
		val released = gestureScope.tryAwaitRelease()
		scope.launch(block = StateUpdateJob(target, released, item))
	}
}
