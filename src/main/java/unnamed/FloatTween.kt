/*
 * Settles a scroll on a ScrollScope and returns its final value. evaluate and evaluateValue run a
 * TweenBlock through runSuspendingBlock on the shared dispatcher, then reset the callback to 0.
 * solve picks a LinearSolver or a SpringSolver by comparing the eased projection for the velocity
 * with the remaining distance. equals and hashCode both use host, easing and spring.
 */
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.foundation.gestures.ScrollScope

class FloatTween(
    val host: TweenHost,
    val easing: Easing,
    val spring: qj
) : it1 {

    override suspend fun evaluate(scope: ScrollScope, velocity: Float): Any? {
        return evaluateValue(scope, velocity, uf5.j)
    }

    // 剩余量为 0 时返回 0，否则返回结束状态的取值。
    suspend fun evaluateValue(
        scope: ScrollScope,
        velocity: Float,
        callback: (Float) -> Unit
    ): Float {
        val result = computeWithDispatcher(scope, velocity, callback)
        val finished = result.offset == 0.0F
        val value = if (finished) 0F else (result.state.value() as Number).toFloat()
        return value
    }


    val dispatcher = StreamHelpers.retryPolicy

    suspend fun computeWithDispatcher(
        scope: ScrollScope,
        velocity: Float,
        callback: (Float) -> Unit
    ): TweenResult {
        val result = runSuspendingBlock(dispatcher, TweenBlock(this, velocity, callback, scope, null)) as TweenResult
        // Runs only after the block returns, so the last value the callback receives is 0.
        callback(0.0F)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other is FloatTween) {
            if (other.spring == spring && other.easing == easing && other.host == host)
                return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, so equal tweens hash alike.
        val springHash = spring.hashCode() * 31
        val easingHash = (easing.hashCode() + springHash) * 31
        return host.hashCode() + easingHash
    }

    suspend fun solve(
        scope: ScrollScope,
        distance: Float,
        velocity: Float,
        solverState: SolverState
    ): Any? {
        // 距离或速度为 0 时直接构造结果。
        if (Math.abs(distance) == 0.0f || Math.abs(velocity) == 0.0f) {
            return uf5.b(distance, velocity, 28)
        }


        val target = TweenMath.project(easing, 0.0f, velocity)
        // For example, a projection of 300 against a distance of 200 uses LinearSolver, while a
        // projection of 100 falls to SpringSolver with the spring.
        val result = (if (Math.abs(target) >= Math.abs(distance)) LinearSolver(easing, 24.toByte()) else SpringSolver(spring, 21.toByte())).solveWith(scope, distance, velocity, solverState)
        return (result as TweenResult).state
    }

}
