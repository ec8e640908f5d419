/*
 * Sends HTTP requests through a ktor client on the OkHttp engine, shaped by an optional JSON
 * options string. execute parses the options into a RequestOptions value and then fills an
 * HttpRequestBuilder with method, timeout, headers and at most one kind of body before running it
 * on the shared client. executeForBody wraps execute and turns the response into a JSON string of
 * body, status code and headers. The client and Json codec are built once per instance in init and
 * reused for every call.
 */
package unnamed

import java.util.Locale
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.plugins.HttpTimeout
import io.ktor.http.quote
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.ParametersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.content.PartData
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.put
import io.ktor.utils.io.InternalAPI

class HttpRequestExecutor {
    /**
     * One client serves every request, so per-request timeouts go on the builder rather than on
     * the client.
     */
    val client: HttpClient
    val json: Json

    init {
        // ktor's HttpClient(OkHttp) { } written out (engineConfig is internal): moved verbatim to HttpRequestExecutorLibraryCases.kt
        val webClient = HttpClient(OkHttp) { install(HttpTimeout, ConfigBlock(6)) }
        val codec = createJson(ConfigBlock(5))
        client = webClient
        json = codec
    }

    /**
     * Sends a request to [url]; [options] is an optional JSON object with
     * method, headers, body, form, formData and timeout.
     */
    @OptIn(InternalAPI::class) // body/bodyType: what the inline setBody() does; ktor marks them @InternalAPI
    suspend fun execute(url: String, options: String?): Any? {
        // Each early return@parse yields RequestOptions() with its default values, so a null,
        // blank or unparseable options string never fails the call.
        val requestOptions = run parse@{
            if (options == null || options.isBlank()) {
                return@parse RequestOptions()
            }
            val root = try {
                toJsonObject(json.parseToJsonElement(options))
            } catch (e: Exception) {
                return@parse RequestOptions()
            }
            // A missing, non-primitive or empty method falls back to GET, e.g. {"method":""} sends
            // GET.
            val method = (root["method"] as? JsonPrimitive)
                ?.let { textContent(it) }
                ?.takeIf { it.isNotEmpty() }
                ?: "GET"
            // Header values that aren't primitives are dropped, e.g. {"headers":{"A":"1","B":[2]}}
            // keeps only A.
            val headers = (root["headers"] as? JsonObject)?.entries?.mapNotNull { (key, value) ->
                (value as? JsonPrimitive)?.let { textContent(it) }?.let { key to it }
            }?.toMap() ?: emptyMap()
            val bodyNode = root["body"] as JsonElement?
            val body = if (bodyNode != null) {
                // A primitive body goes through textContent, while an object or array is sent as
                // its JSON text, e.g. {"body":{"a":1}} sends {"a":1}.
                if (bodyNode is JsonPrimitive) textContent(bodyNode) else bodyNode.toString()
            } else {
                null
            }
            // Unlike headers, form and formData stay null when absent or not objects, and that
            // null is what later tells the body step to skip them.
            val form = ((root["form"] as JsonElement?) as? JsonObject)?.entries?.mapNotNull { (key, value) ->
                (value as? JsonPrimitive)?.let { textContent(it) }?.let { key to it }
            }?.toMap()
            val formData = ((root["formData"] as JsonElement?) as? JsonObject)?.entries?.mapNotNull { (key, value) ->
                (value as? JsonPrimitive)?.let { textContent(it) }?.let { key to it }
            }?.toMap()
            val timeoutText = (root["timeout"] as? JsonPrimitive)
                ?.let { textContent(it) }
                ?.takeIf { it.isNotEmpty() }
            // Text that toLongOrNull can't read, such as 1.5, gives no timeout at all.
            val timeout = timeoutText?.toLongOrNull()
            RequestOptions(method, headers, body, form, formData, timeout)
        }

        // Locale.ROOT keeps uppercasing independent of the device locale, so "post" always matches
        // POST.
        val method = requestOptions.method.uppercase(Locale.ROOT)
        val builder = HttpRequestBuilder()
        parseUrlInto(builder.url, url)
        // Known names map to ktor's constants; any other name is sent as a custom method,
        // uppercased.
        builder.method = when (method) {
            HttpMethod.Get.value -> HttpMethod.Get
            HttpMethod.Post.value -> HttpMethod.Post
            HttpMethod.Put.value -> HttpMethod.Put
            HttpMethod.Patch.value -> HttpMethod.Patch
            HttpMethod.Delete.value -> HttpMethod.Delete
            HttpMethod.Head.value -> HttpMethod.Head
            HttpMethod.Options.value -> HttpMethod.Options
            HttpMethod("TRACE").value -> HttpMethod("TRACE") // ktor 3.3.3 has no HttpMethod.Trace/Query constants (3.4 does)
            HttpMethod("QUERY").value -> HttpMethod("QUERY")
            else -> HttpMethod(method)
        }

        // Non-positive timeouts are ignored.
        val timeout = requestOptions.timeout?.takeIf { it > 0L }
        // One value sets the request, connect and socket timeouts alike, e.g. timeout 5000 limits
        // each to 5000 ms for this request only.
        if (timeout != null) {
            val timeoutSettings = HttpTimeoutConfig()
            timeoutSettings.requestTimeoutMillis = timeout
            timeoutSettings.connectTimeoutMillis = timeout
            timeoutSettings.socketTimeoutMillis = timeout
            builder.setCapability(HttpTimeoutCapability, timeoutSettings)
        }

        val headers = requestOptions.headers
        for ((key, value) in headers) {
            addHeader(builder, key, value)
        }
        // The browser User-Agent is added only when the caller gave none; the check ignores case,
        // so "user-agent" also counts.
        if (headers.keys.none { it.equals("User-Agent", ignoreCase = true) }) {
            addHeader(
                builder,
                "User-Agent",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
            )
        }

        // A form takes precedence over form data, which takes precedence over a raw body.
        val form = requestOptions.form
        if (form != null) {
            setContentType(builder, MediaTypes.form)
            val formBuilder = ParametersBuilder()
            for ((key, value) in form) {
                formBuilder.append(key, value)
            }
            builder.body = FormDataContent(formBuilder.build())
            // bodyType is cleared because the body is already ktor content rather than a value to
            // be serialized.
            builder.bodyType = null
        } else {
            val formData = requestOptions.formData
            if (formData != null) {
                val fields = formData.map { (key, value) -> FormPart(key, value, Headers.Companion.Empty) }
                val parts = ArrayList<PartData.FormItem>()
                for (field in fields) {
                    var name = field.name
                    val partHeaders = HeadersBuilder()
                    // Names are quoted unless isQuoted reports them already quoted, so the
                    // Content-Disposition name is not quoted twice.
                    if (!HeaderQuoting.isQuoted(name)) {
                        name = name.quote()
                    }
                    partHeaders.append("Content-Disposition", "form-data; name=" + name)
                    partHeaders.appendAll(field.headers)
                    parts.add(PartData.FormItem(field.value, Callback(21), partHeaders.build()))
                }
                builder.body = MultiPartFormDataContent(parts)
                builder.bodyType = null
            } else {
                val body = requestOptions.body
                if (body != null) {
                    // The JSON content type is set only when the caller's headers lack
                    // Content-Type, checked ignoring case.
                    if (headers.keys.none { it.equals("Content-Type", ignoreCase = true) }) {
                        setContentType(builder, MediaTypes.json)
                    }
                    builder.body = body
                    // A failing typeOf is caught so that bodyType still gets a TypeInfo, just with
                    // a null KType.
                    val kType: KType? = try {
                        typeOf<String>()
                    } catch (e: Throwable) {
                        null
                    }
                    builder.bodyType = TypeInfo(String::class, kType) // was TypeInfo(String::class, false, kType): no ktor TypeInfo ctor takes a Boolean; (KClass, KType?) is what typeInfo<String>() builds
                }
            }
        }

        // Returns the executed HttpResponse, which executeForBody casts to read status, headers
        // and body.
        return HttpStatement(builder, client).execute()
    }

    /**
     * Sends a request and returns a JSON string holding the body, status code
     * and response headers with lower-case names.
     */
    suspend fun executeForBody(url: String, options: String?): String {
        val response = execute(url, options) as HttpResponse
        val result = JsonObjectBuilders.create()
        // The body text is read as UTF-8.
        result.put("body", readText(response, Charsets.UTF_8) as String)
        val code = response.status.value
        result.put("statusCode", code)
        val headers = LinkedHashMap<String, JsonElement>()
        for ((key, value) in response.headers.entries()) {
            // Lowercasing means headers that differ only in case map to the same key.
            val name = key.lowercase(Locale.ROOT)
            // Several values of one header are joined with ", ", e.g. values a and b become "a,
            // b".
            putTextEntry(value.joinToString(", "), name, headers)
        }
        result.put("headers", JsonObject(headers))
        return JsonObjectBuilders.build(result).toString()
    }
}
