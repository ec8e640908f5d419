package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * HELPER: animateDpAsState for Java callers: it takes the Dp value class, so its JVM name is mangled and Java cannot
 * call it. The target is handed over in dp as a float; the State's values are boxed Dp (read them with Unbox.dp).
 */
object DpAnimations {
    @Composable
    @JvmStatic
    fun animateDp(
        targetValue: Float,
        animationSpec: AnimationSpec<Dp>,
        label: String,
        finishedListener: ((Dp) -> Unit)? = null,
    ): State<Dp> = animateDpAsState(targetValue.dp, animationSpec, label, finishedListener)
}
