/*
 * Springs a shared Animatable either inside a ScrollScope or after opening a scroll on a
 * ScrollableState. The public target constructor builds case 1. Its invoke calls scroll with a
 * case-0 instance built from the same animator, values and FloatRef, and scroll then runs that
 * instance with its ScrollScope.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import kotlin.jvm.internal.Ref

// Case 0 animates inside a scroll scope; case 1 starts a scroll on the target that runs case 0.
class FlingCoroutine private constructor(
    val caseIndex: Byte,
    val animator: Animatable<Float, AnimationVector1D>,
    val fromValue: Float,
    val velocity: SpringSpec<Float>,
    val toValue: Float,
    val spec: Ref.FloatRef,
    var receiver: Any? = null,
) {
    /**
     * Case 1 stores the ScrollableState in receiver, and invoke reads it from that field, not from
     * its argument.
     */
    constructor(
        target: ScrollableState,
        animator: Animatable<Float, AnimationVector1D>,
        fromValue: Float,
        velocity: SpringSpec<Float>,
        toValue: Float,
        spec: Ref.FloatRef,
    ) : this(1, animator, fromValue, velocity, toValue, spec, target)

    /**
     * Case 0 leaves receiver null, because the ScrollScope arrives later as invoke's argument.
     */
    constructor(
        animator: Animatable<Float, AnimationVector1D>,
        fromValue: Float,
        velocity: SpringSpec<Float>,
        toValue: Float,
        spec: Ref.FloatRef,
    ) : this(0, animator, fromValue, velocity, toValue, spec, null)

    suspend operator fun invoke(receiver: Any?) {
        if (caseIndex == 0.toByte()) {
            // By animateTo's signature, fromValue is the target, velocity the spec and toValue the
            // initial velocity. Each frame runs ScrapeBox with the scope and the shared spec ref.
            animator.animateTo(fromValue, velocity, toValue, ScrapeBox(receiver as ScrollScope, spec, 1))
        } else {
            val target = this.receiver as ScrollableState
            target.scroll(MutatePriority.Default, FlingCoroutine(animator, fromValue, velocity, toValue, spec))
        }
    }
}
