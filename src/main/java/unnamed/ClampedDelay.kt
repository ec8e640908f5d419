package unnamed

import com.dokar.quickjs.binding.AsyncFunctionBinding
import kotlinx.coroutines.delay

/** Waits for the first argument in milliseconds, clamped to 0..60000. */
object ClampedDelay : AsyncFunctionBinding<Any?> {
    override suspend fun invoke(args: Array<Any?>): Any? {
        // A missing or non-numeric argument waits 0 ms; fractions are truncated.
        val ms = ((args.getOrNull(0) as? Number)?.toLong() ?: 0L)
            .coerceIn(0L, 60_000L)
        delay(ms)
        return null
    }
}
