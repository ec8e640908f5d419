package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.ui.Modifier

/**
 * HELPER: Modifier.sharedElement(state, visibilityScope[, boundsTransform]) inside a SharedTransitionScope, the other
 * parameters at their defaults (Java cannot call the synthetic sharedElement$default). Callers pass mask 60 with a
 * bounds transform and 124 without one; only whether boundsTransform is given is used.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
object SharedElements {
    @JvmStatic
    fun sharedElement(
        scope: SharedTransitionScope,
        state: SharedTransitionScope.SharedContentState,
        visibilityScope: AnimatedVisibilityScope,
        boundsTransform: BoundsTransform?,
        mask: Int,
    ): Modifier = with(scope) {
        if (boundsTransform != null) {
            Modifier.sharedElement(state, visibilityScope, boundsTransform = boundsTransform)
        } else {
            Modifier.sharedElement(state, visibilityScope)
        }
    }
}
