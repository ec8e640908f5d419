package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda of NavigationKt.collapseSheet (tag 11, the only tag its caller uses): animates the sheet
 * progress to 0. The animation spec is not in the tree; Animatable's default spring is used.
 */
class CollapseAnimationLambda(
	private val animation: Animatable<Float, AnimationVector1D>,
	continuation: Continuation<*>?,
	private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		animation.animateTo(0f)
	}
}

/**
 * Suspend lambda of NavigationKt.expandSheet (tag 2, the only tag its caller uses): animates the sheet
 * progress to 1. The animation spec is not in the tree; Animatable's default spring is used.
 */
class ExpandAnimationLambda(
	private val animation: Animatable<Float, AnimationVector1D>,
	continuation: Continuation<*>?,
	private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		animation.animateTo(1f)
	}
}

/**
 * Suspend lambda of a bottom-dock tab click (LaunchAction kind 1, after popUpTo(backStack, Tabs); tag 2, the
 * only tag its caller uses): scrolls the tab pager to the clicked tab's page. ASSUMED: animated scroll (the
 * body is not in the tree; scrollToPage would jump instead).
 */
class TabResetTask(
	private val target: PagerState,
	private val page: Int,
	continuation: Continuation<*>?,
	private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		target.animateScrollToPage(page)
	}
}
