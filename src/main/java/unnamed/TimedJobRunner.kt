/*
 * Runs owner.y.g at default priority with an oo0 block, keeping owner.F set meanwhile. Afterwards
 * it clears F and D and passes owner.C's a the CancellationException that ended the call, or null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.BringIntoViewSpec

class TimedJobRunner(
    private val owner: qo0,
    private val channel: ot6,
    private val block: BringIntoViewSpec,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val handle = owner.C
        var thrown: CancellationException? = null
        val compositionContext = p74.G(scope.coroutineContext)

        try {
            owner.F = true
            owner.y.g(
                MutatePriority.Default,
                oo0(channel, owner, block, timeoutMillis, compositionContext, null)
            )
            // This is reached only if g returns without throwing.
            handle.b()
        } catch (t: CancellationException) {
            // The exception is kept so the finally block can pass it to handle.a before the
            // rethrow propagates.
            thrown = t
            throw t
        } finally {
            owner.F = false
            handle.a(thrown)
            owner.D = false
        }
    }
}
