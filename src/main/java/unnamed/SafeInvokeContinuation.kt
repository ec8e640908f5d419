/*
 * Runs the rest of a Ktor pipeline and passes any Throwable it throws, cancellation included, to
 * handler along with a view of the request. The handler's result is rethrown, and a null result
 * swallows the failure so this step returns normally.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext

class SafeInvokeContinuation(
    val handler: suspend (Any, Throwable) -> Throwable?,
    val kind: Byte,
) : suspend (PipelineContext<*, *>, Any) -> Unit {
    override suspend fun invoke(pipeline: PipelineContext<*, *>, subject: Any) {
        try {
            pipeline.proceed()
        } catch (cause: Throwable) {
            // Kind 0 reports the request of the intercepted response; other kinds wrap the request builder.
            val request: Any = if (kind == 0.toByte()) {
                (pipeline.context as HttpClientCall).request
            } else {
                RequestSnapshot(pipeline.context as HttpRequestBuilder)
            }
            val error = handler(request, cause)
            if (error != null) {
                throw error
            }
        }
    }
}
