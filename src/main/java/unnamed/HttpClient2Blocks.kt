package unnamed

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The request blocks HttpClient2 hands to its shared per-provider cache (LyricsCache.fetchCached): each is a
 * suspend lambda (receiver, continuation) as the Java side calls it.
 */

/** GET url (with a Referer when one is given); the host's rate-limit hold is reported first and updated after. */
class RequestBlock(
    private val client: HttpClient2,
    private val url: String,
    private val referer: String?,
    completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(receiver: Any?, continuation: Continuation<Any?>): Any? =
        suspend { client.fetchText(url, referer, null) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Merged request lambda; tag 15 = POST of a musicu.fcg request body (HttpClient2.requestMusicU). */
class RequestLambda(
    private val client: HttpClient2,
    private val body: String,
    completion: Continuation<*>?,
    private val tag: Byte,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(receiver: Any?, continuation: Continuation<Any?>): Any? = when (tag.toInt()) {
        15 -> suspend {
            client.fetchText("https://u.y.qq.com/cgi-bin/musicu.fcg", "https://y.qq.com/", body)
        }.startCoroutineUninterceptedOrReturn(continuation)
        else -> throw IllegalStateException("RequestLambda tag $tag")
    }
}

/** Waits for the provider's rate limiter, then runs the request block (LyricsCache.fetchCached). */
class RateLimitedCall(
    private val limiter: RateLimiter,
    private val block: (Any?, Continuation<Any?>) -> Any?,
    completion: Continuation<*>?,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? =
        suspend {
            limiter.waitForInterval()
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block(null, cont) }
        }.startCoroutineUninterceptedOrReturn(continuation)
}

/** One text request: GET, or POST of a JSON body; a non-2xx answer fails with its status. */
internal suspend fun HttpClient2.fetchText(url: String, referer: String?, postBody: String?): String {
    waitForRateLimit(url)
    val response: HttpResponse = if (postBody == null) {
        httpClient.get(url) {
            if (referer != null) header("Referer", referer)
        }
    } else {
        httpClient.post(url) {
            if (referer != null) header("Referer", referer)
            header("Content-Type", "application/json")
            setBody(postBody)
        }
    }
    handleRateLimit(response, url)
    if (!response.status.isSuccess()) throw HttpStatusException(response.status.value)
    return response.bodyAsText()
}

/**
 * Kotlin form of LyricsCache.fetchCached (whose Java form takes the caller's continuation): runs block through the
 * per-provider rate limiter of url's host.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> LyricsCache.fetchCached(url: String, block: suspend () -> T): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        fetchCached(
            url,
            { _: Any?, c: Continuation<Any?> -> block.startCoroutineUninterceptedOrReturn(c) },
            HttpClient2.continuationImpl(cont),
        )
    } as T
