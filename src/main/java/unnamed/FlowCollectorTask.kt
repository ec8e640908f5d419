/*
 * Invoking calls owner.c.h() when mode is zero and owner.d() for every other mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectorTask(
    private val owner: ql2,
    private val mode: Byte
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (mode.toInt() == 0) {
            owner.c.h()
        } else {
            owner.d()
        }
    }
}
