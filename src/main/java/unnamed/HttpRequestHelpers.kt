package unnamed

import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.nio.charset.Charset
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** The HTTP executor's configuration blocks: tag 5 the JSON codec settings, tag 6 the client's timeout plugin. */
class ConfigBlock(private val tag: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (tag) {
            5 -> (target as JsonBuilder).ignoreUnknownKeys = true
            else -> target as HttpTimeoutConfig
        }
    }
}

/** The form part's dispose callback (tag 21): a text part holds nothing to release. */
class Callback(private val tag: Int) : () -> Unit {
    override fun invoke() {
    }
}

fun createJson(block: (JsonBuilder) -> Unit): Json = Json { block(this) }

fun toJsonObject(element: JsonElement): JsonObject = element.jsonObject

/** The text of a JSON string; null for numbers, booleans and null. */
fun textContent(value: JsonPrimitive): String? = if (value.isString) value.content else null

fun parseUrlInto(url: URLBuilder, text: String) {
    url.takeFrom(text)
}

fun addHeader(builder: HttpRequestBuilder, name: String, value: String) {
    builder.header(name, value)
}

fun setContentType(builder: HttpRequestBuilder, type: ContentType) {
    builder.contentType(type)
}

suspend fun readText(response: HttpResponse, charset: Charset): String = response.bodyAsText(charset)

fun putTextEntry(value: String, name: String, target: MutableMap<String, JsonElement>) {
    target[name] = JsonPrimitive(value)
}
