package unnamed

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import java.util.concurrent.ConcurrentHashMap
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * WebDAV over OkHttp: PROPFIND listings, GET (whole file or a byte range), PUT and MKCOL.
 *
 * Credentials: those given to [setCredentials] are sent as Basic auth on every request. Without
 * them, [config] (when present) picks the Basic credentials of the WebDAV source whose root is the
 * longest prefix of the requested URL. [cache] keeps the last listing of each listed URL.
 */
class WebDavClient @JvmOverloads constructor(
    val httpClient: OkHttpClient = OkHttpClient(),
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val config: PathMatcher? = null,
    val cache: MutableMap<String, List<WebDavEntry>> = ConcurrentHashMap(),
) {
    @Volatile
    private var authorization: String? = null

    /** A client of its own on the same connection, config and listing cache (its credentials are set apart). */
    fun copy(): WebDavClient = WebDavClient(httpClient, dispatcher, config, cache)

    fun setCredentials(username: String, password: String) {
        authorization = Credentials.basic(username, password, Charsets.UTF_8)
    }

    /** The Authorization header value for [url], or null when no credentials apply. */
    fun authorizationFor(url: String): String? = authorization ?: config?.findBestMatch(url)

    private fun request(url: String): Request.Builder {
        val builder = Request.Builder().url(url)
        authorizationFor(url)?.let { builder.header("Authorization", it) }
        return builder
    }

    /** Same as [list]; the form's connection test and the browser call it with the folder URL. */
    suspend fun listDirectory(path: String): List<WebDavEntry> = list(path)

    /** Same as [list] for the folder [path] under the server [url]. */
    suspend fun listDirectory(url: String, path: String): List<WebDavEntry> = list(joinUrl(url, path))

    /**
     * Lists the direct children of the collection at [url] (PROPFIND, Depth 1). The collection
     * itself is left out. Throws [IOException] for any status other than 207/200.
     */
    suspend fun list(url: String): List<WebDavEntry> = withContext(dispatcher) {
        val dirUrl = if (url.endsWith("/")) url else "$url/"
        val body = PROPFIND_BODY.toRequestBody(XML)
        val call = request(dirUrl).header("Depth", "1").method("PROPFIND", body).build()
        httpClient.newCall(call).execute().use { response ->
            if (response.code != 207 && response.code != 200) throw statusError(response, dirUrl)
            val entries = parseMultistatus(response.body!!.byteStream(), response.request.url.toString())
            cache[url] = entries
            entries
        }
    }

    /** Downloads [url] into [file], replacing its contents. */
    suspend fun download(file: File, url: String) = withContext(dispatcher) {
        httpClient.newCall(request(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw statusError(response, url)
            response.body!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        Unit
    }

    /**
     * GET of [url] from byte [start] on; [endInclusive] < 0 means to the end. The caller closes the
     * response. A server that ignores the Range header answers 200 with the whole file.
     */
    suspend fun get(url: String, start: Long, endInclusive: Long): Response = withContext(dispatcher) {
        val builder = request(url).get()
        if (start > 0 || endInclusive >= 0) {
            builder.header("Range", "bytes=$start-" + if (endInclusive >= 0) endInclusive.toString() else "")
        }
        val response = httpClient.newCall(builder.build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw statusError(response, url)
        }
        response
    }

    /** The ETag of [url] (HEAD), or null when the server sends none or the file does not exist. */
    suspend fun fetchVersion(url: String): String? = withContext(dispatcher) {
        httpClient.newCall(request(url).head().build()).execute().use { response ->
            if (response.code == 404) return@use null
            if (!response.isSuccessful) throw statusError(response, url)
            response.header("ETag")
        }
    }

    /**
     * PUT of [file] to [url]. With [ifMatch] the server replaces the file only while its ETag is
     * still that value (a 412 answer throws). When the server does not have the file's folder yet
     * (404 or 409), each missing folder of the path is made (MKCOL), parent first, and the file put again.
     */
    @JvmOverloads
    suspend fun upload(url: String, file: File, ifMatch: String? = null) = withContext(dispatcher) {
        var response = put(url, file, ifMatch)
        if (response.code == 404 || response.code == 409) {
            response.close()
            mkcol(url.substringBeforeLast('/') + "/")
            response = put(url, file, ifMatch)
        }
        response.use { if (!it.isSuccessful) throw statusError(it, url) }
        Unit
    }

    /** MKCOL of [folder]; a 409 (its parent is missing too) makes the parent first, up to the URL's root, and retries. */
    private fun mkcol(folder: String, retry: Boolean = true) {
        httpClient.newCall(request(folder).method("MKCOL", null).build()).execute().use { made ->
            // pathSize < 3: the parent is the URL's root ("a/" is the segments "a" and "")
            if (made.code != 409 || !retry || folder.toHttpUrl().pathSize < 3) {
                if (!made.isSuccessful) throw statusError(made, folder)
                return
            }
        }
        mkcol(folder.dropLast(1).substringBeforeLast('/') + "/")
        mkcol(folder, false)
    }

    private fun put(url: String, file: File, ifMatch: String?): Response {
        val builder = request(url).put(file.asRequestBody("application/octet-stream".toMediaType()))
        if (ifMatch != null) builder.header("If-Match", ifMatch)
        return httpClient.newCall(builder.build()).execute()
    }

    companion object {
        private val XML = "application/xml; charset=utf-8".toMediaType()
        private const val PROPFIND_BODY =
            "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
                "<d:propfind xmlns:d=\"DAV:\"><d:prop><d:resourcetype/><d:getcontentlength/>" +
                "<d:getlastmodified/><d:getetag/></d:prop></d:propfind>"

        // ---- for SongCacheTask kind 10 (reading a file of the sync folder) ----
        /** A file name inside the sync folder: one path segment of letters, digits, '.', '_' or '-'. */
        @JvmField
        val SAFE_PATH: Regex = Regex("[A-Za-z0-9._-]+")

        /** The account's folder URL, ending in '/' (so addPathSegment appends inside the folder). */
        @JvmStatic
        fun baseUrl(account: WebDavAccount): okhttp3.HttpUrl = (account.url.trim().trimEnd('/') + "/").toHttpUrl()

        /** A request to [url] with the account's Basic credentials; a non-null [ifMatch] ETag is sent as If-Match. */
        @JvmStatic
        fun buildRequest(url: okhttp3.HttpUrl, account: WebDavAccount, ifMatch: String?): Request.Builder {
            val builder = Request.Builder().url(url)
                .header("Authorization", Credentials.basic(account.username, account.password, Charsets.UTF_8))
            if (ifMatch != null) builder.header("If-Match", ifMatch)
            return builder
        }

        /** Throws for a status other than 2xx (401/403: the account or password is wrong). */
        @JvmStatic
        fun checkStatus(code: Int) {
            when (code) {
                in 200..299 -> Unit
                401, 403 -> throw IOException("WebDAV \u8ba4\u8bc1\u5931\u8d25\uff08$code\uff09\uff0c\u8bf7\u68c0\u67e5\u7528\u6237\u540d\u548c\u5bc6\u7801")
                else -> throw IOException("WebDAV \u8bf7\u6c42\u5931\u8d25\uff08HTTP $code\uff09")
            }
        }

        /** The response body as UTF-8 text, refused when longer than [limit] bytes. */
        @JvmStatic
        fun readBody(response: Response, limit: Int): String {
            val body = response.body
            val bytes = body.byteStream().use { input ->
                val out = java.io.ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    if (out.size() + read > limit) throw IOException("WebDAV \u6587\u4ef6\u8fc7\u5927")
                    out.write(buffer, 0, read)
                }
                out.toByteArray()
            }
            return String(bytes, Charsets.UTF_8)
        }

        @JvmStatic
        fun joinUrl(base: String, path: String): String =
            base.trimEnd('/') + "/" + path.trimStart('/')

        private fun statusError(response: Response, url: String): IOException = when (response.code) {
            401, 403 -> IOException("WebDAV \u8ba4\u8bc1\u5931\u8d25\uff08${response.code}\uff09\uff0c\u8bf7\u68c0\u67e5\u7528\u6237\u540d\u548c\u5bc6\u7801")
            404 -> IOException("WebDAV \u8def\u5f84\u4e0d\u5b58\u5728\uff1a$url")
            else -> IOException("WebDAV \u8bf7\u6c42\u5931\u8d25\uff08HTTP ${response.code}\uff09")
        }

        /** Parses a 207 multistatus body; hrefs are resolved against [requestUrl]. */
        @JvmStatic
        fun parseMultistatus(input: InputStream, requestUrl: String): List<WebDavEntry> {
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            factory.isExpandEntityReferences = false
            val builder = factory.newDocumentBuilder()
            // External entities and DTDs resolve to nothing
            builder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            val doc = builder.parse(input)
            val base = requestUrl.toHttpUrl()
            val self = base.encodedPath.trimEnd('/')
            val responses = doc.getElementsByTagNameNS("DAV:", "response")
            val result = ArrayList<WebDavEntry>()
            for (i in 0 until responses.length) {
                val element = responses.item(i) as Element
                val href = text(element, "href") ?: continue
                val url = base.resolve(href.trim()) ?: continue
                // The listed collection answers for itself too
                if (url.encodedPath.trimEnd('/') == self) continue
                val isDirectory = element.getElementsByTagNameNS("DAV:", "collection").length > 0
                val segments = url.pathSegments.filter { it.isNotEmpty() }
                val name = segments.lastOrNull() ?: continue
                result.add(
                    WebDavEntry(
                        name = name,
                        path = url.toString(),
                        isDirectory = isDirectory,
                        size = text(element, "getcontentlength")?.trim()?.toLongOrNull() ?: -1L,
                        lastModified = text(element, "getlastmodified"),
                        etag = text(element, "getetag")?.takeIf { it.isNotBlank() },
                    )
                )
            }
            return result
        }

        private fun text(element: Element, name: String): String? {
            val nodes = element.getElementsByTagNameNS("DAV:", name)
            return if (nodes.length > 0) nodes.item(0).textContent else null
        }

    }
}
