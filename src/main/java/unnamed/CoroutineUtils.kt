package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

/** Hands on what Kotlin source cannot name in the coroutine/animation libraries. */
object CoroutineUtils {
    /** kotlinx.coroutines' CoroutineContext.ensureActive(): throws when the context's job is no longer active. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    /**
     * Compose animation's durationScale (internal in animation-core): the context's MotionDurationScale factor,
     * 1 when the context has none.
     */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
