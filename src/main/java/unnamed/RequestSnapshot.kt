/*
 * Presents an HttpRequestBuilder that has not been sent as a read-only HttpRequest, exposing its
 * method, URL, attributes, headers and body.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes

/** The request of a builder that has no call yet, as handed to response validators. */
class RequestSnapshot(private val builder: HttpRequestBuilder) : HttpRequest {
    /**
     * Reading call always throws, because an unsent builder has no call.
     */
    override val call: HttpClientCall
        get() = throw IllegalStateException("This request has no call yet: it was not sent")
    override val method: HttpMethod = builder.method
    /**
     * The URL and headers are built once, when the snapshot is made, so later builder edits do not
     * show here.
     */
    override val url: Url = builder.url.build()
    override val attributes: Attributes = builder.attributes
    override val headers: Headers = builder.headers.build()
    /**
     * Read from the builder on every access; it throws until the body is an OutgoingContent.
     */
    override val content: OutgoingContent
        get() = builder.body as? OutgoingContent
            ?: throw IllegalStateException("Content was not transformed to OutgoingContent yet. Current body is ${builder.body}")
}
