package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** Hands on what Kotlin source cannot name in the coroutine/animation libraries. */
object CoroutineUtils {
    /**
     * Compose animation's durationScale (internal in animation-core): the context's MotionDurationScale factor,
     * 1 when the context has none.
     */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
