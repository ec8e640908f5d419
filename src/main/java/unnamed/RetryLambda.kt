/*
 * Runs the block and shapes the outcome by mode: 0–2 and 7 drop the value, 3 wraps
 * RequestErrors.awaitResult in Result.success, 4–6 return it raw, and other modes show a notice on
 * failure.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class RetryLambda(private val mode: Byte, private val block: suspend () -> Any?) {
    suspend operator fun invoke(): Any? = when (mode.toInt()) {
        0, 1, 2, 7 -> {
            block()
            Unit
        }
        3 -> Result.success(RequestErrors.awaitResult(block))
        4, 5, 6 -> block()
        else -> {
            // Failures other than cancellation are reported to the user instead of propagating.
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Notifier.show("操作失败，请重试")
            }
            Unit
        }
    }
}
