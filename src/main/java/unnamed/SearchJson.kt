@file:JvmName("SearchJson")

package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * JSON readers of the metadata searches (SongSearchProvider and the other text providers): a
 * missing key, unparsable text or a value of another kind reads as null.
 */

/** The element at keys, starting from a JSON text or element. */
fun resolvePath(json: Any?, vararg keys: String): JsonElement? {
    var node: JsonElement? = when (json) {
        is JsonElement -> json
        is String -> runCatching { Json.parseToJsonElement(json) }.getOrNull()
        else -> null
    }
    for (key in keys) {
        node = (node as? JsonObject)?.get(key) ?: return null
    }
    return node
}

/** The elements of a JSON array. */
fun asMapNode(element: JsonElement?): List<JsonElement>? = element as? JsonArray

/** A JSON object (its fields by name). */
fun asArrayNode(element: JsonElement?): JsonObject? = element as? JsonObject

/** The text of a primitive (numbers as written), else null. */
fun JsonElement?.getStringValue(): String? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

/** Search keyword of a text request: title and artist, whitespace collapsed, blank parts left out. */
fun extractKeyword(request: TextRequest): String =
    listOf(request.title, request.artist)
        .mapNotNull { it?.replace(Regex("\\s+"), " ")?.trim()?.takeIf { part -> part.isNotEmpty() } }
        .joinToString(" ")

/** Request headers of the NetEase-style search API. */
object SearchHeaders {
    @JvmField
    val headers: Map<String, String> = mapOf(
        "Referer" to "https://music.163.com/",
        "Accept" to "application/json",
    )
}
