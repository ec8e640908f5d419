package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.alvetra.player.navigation.MusesRoute
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Effect of NavigationKt.MainScreen keyed on the launch token (MainActivity's OPEN_SETTINGS counter, 0 at a
 * plain start, +1 per settings intent): a positive token closes the sheet (the captured sheet state is
 * exactly collapseSheet's) and puts the Settings route on top of the back stack (bringToFront, the helper
 * the tree's own route pushes use).
 */
class LaunchRequestLambda(
	private val launchToken: Long,
	private val backStack: SnapshotStateList<MusesRoute>,
	private val sheetVisible: MutableState<Boolean>,
	private val sheetScope: CoroutineScope,
	private val sheetAnimJob: MutableState<Job?>,
	private val sheetAnimation: Animatable<Float, AnimationVector1D>,
	continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (launchToken <= 0L) {
			return
		}
		NavigationKt.collapseSheet(sheetAnimation, sheetScope, sheetVisible, sheetAnimJob)
		NavigationKt.bringToFront(backStack, MusesRoute.Settings.INSTANCE)
	}
}
