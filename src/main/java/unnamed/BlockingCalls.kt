package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** runBlocking for Java callers that do not declare InterruptedException. */
object BlockingCalls {
    @JvmStatic
    fun <T> runBlockingIn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)
}
