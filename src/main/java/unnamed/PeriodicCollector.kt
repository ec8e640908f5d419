/*
 * Suspending block with two cases. Case 0 springs a SpringHolder's animator to a fixed value. Case
 * 1 emits one PeriodicEmitter per frame to a PeriodicTarget until its scope ends, and owner holds
 * the spec or the target depending on the case.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.withFrameNanos

class PeriodicCollector private constructor(
    val caseIndex: Byte,
    val velocity: Float,
    val holder: SpringHolder?,
    val owner: Any,
) {
    /**
     * Arguments are reordered here: velocity becomes the target value, and the spec is stored in
     * owner.
     */
    constructor(holder: SpringHolder, velocity: Float, spec: androidx.compose.animation.core.SpringSpec<Float>) : this(0, velocity, holder, spec)

    constructor(target: PeriodicTarget) : this(1, 0f, null, target)

    suspend operator fun invoke(scope: CoroutineScope) {
        if (caseIndex == 0.toByte()) {
            val animator = holder!!.animator
            animator.animateTo(velocity, owner as androidx.compose.animation.core.SpringSpec<Float>)
        } else {
            // The duration scale is read once, before the loop, so every frame's emitter gets the
            // same scale.
            val scale = CoroutineUtils.durationScale(scope.coroutineContext)
            // Runs one frame callback per frame for as long as the scope stays active.
            while (ResultUtils.isActive(scope)) {
                val e = PeriodicEmitter(owner as PeriodicTarget, scale, 2)
                withFrameNanos(e)
            }
        }
    }
}
