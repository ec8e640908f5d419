// HELPER: reads HttpClientConfig.engineConfig (internal to ktor-client-core) as the compiled code did.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.get as requestGet
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlin.time.TimeSource

class HttpDownloader(config: NetworkConfig) {

    /**
     * The client gets HttpTimeout with an empty setup block. The config's engineConfig block is
     * applied to a fresh OkHttpConfig, which then builds the engine passed alongside the same
     * settings.
     */
    private val httpClient: HttpClient = run {
        val settings = HttpClientConfig<OkHttpConfig>()
        settings.install(HttpTimeout) { }
        val engineSettings = OkHttpConfig()
        // engineConfig is internal to ktor-client-core; the file-level Suppress lets it be read
        // here.
        settings.engineConfig.invoke(engineSettings)
        HttpClient(OkHttpEngine(engineSettings), settings)
    }
    private val dispatcher = config
    private val cache = TimeSource.Monotonic
    /**
     * The field named config holds LyricsCache.INSTANCE, and its fetchCached wraps every request
     * this class makes.
     */
    private val config = LyricsCache.INSTANCE

    companion object {
        // RFC 1123 格式的 HTTP 日期（示例: Sun, 06 Nov 1994 08:49:37 GMT）
        internal val HTTP_DATE_PATTERN = Regex(
            pattern =   "^[A-Za-z]{3}, " +
                        "(\\d{1,2}) " +
                        "([A-Za-z]{3}) " +
                        "(\\d{4}) " +
                        "(\\d{2}):(\\d{2}):(\\d{2}) " +
                        "(GMT|UTC|[+-]\\d{4})$"
        )
        /**
         * Maps each three-letter English month abbreviation to its number, 1 for Jan through 12
         * for Dec.
         */
        private val MONTHS = mapOf(
            Pair("Jan",1), Pair("Feb",2), Pair("Mar",3),
            Pair("Apr",4), Pair("May",5), Pair("Jun",6),
            Pair("Jul",7), Pair("Aug",8), Pair("Sep",9),
            Pair("Oct",10), Pair("Nov",11), Pair("Dec",12)
        )
    }

    suspend fun downloadWithLimit(url: String, headers: Map<String, String>?, maxBytes: Int): ByteArray {
        // Zero or negative limits are rejected through Logger3 before any cache lookup or request.
        if (maxBytes <= 0) {
            Logger3.throwIllegalArgument("封面大小上限必须大于零")
        }
        return config.fetchCached(url) {
            // The body goes through readAtMost(maxBytes) only after the status check in get has
            // passed.
            httpClient.get(url, headers) { body -> body.readAtMost(maxBytes) }
        }
    }

    suspend fun fetchText(url: String, headers: Map<String, String>?): String {
        // The result of RequestErrors.fetchLyrics is cast to String, so a value of another type
        // fails here with a ClassCastException.
        return RequestErrors.fetchLyrics(url) { requestWith(url, headers) } as String
    }

    suspend fun requestWith(url: String, headers: Map<String, String>?): String {
        return config.fetchCached(url) {
            httpClient.get(url, headers) { body -> body.readText() }
        }
    }
}

// GET with the given headers; a non-2xx answer fails with its status, otherwise read takes the response.
private suspend fun <T> HttpClient.get(url: String, headers: Map<String, String>?, read: suspend (HttpResponse) -> T): T {
    // Null headers send the request with no extra headers; each map entry becomes one header.
    val response = requestGet(url) {
        headers?.forEach { (name, value) -> header(name, value) }
    }
    if (!response.status.isSuccess()) throw HttpStatusException(response.status.value)
    return read(response)
}

private suspend fun HttpResponse.readText(): String = bodyAsText()
