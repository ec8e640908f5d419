package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.text.Normalizer

/** Search keyword of a cover query (MiguMusicSearcher): title and artist, whitespace collapsed; blank parts left out. */
object KeywordUtils {
    @JvmStatic
    fun sanitizeKeyword(request: OnlineCoverQuery): String =
        listOf(request.title, request.artist)
            .mapNotNull { it?.replace(Regex("\\s+"), " ")?.trim()?.takeIf { part -> part.isNotEmpty() } }
            .joinToString(" ")
}

/** Request headers and cover URLs of the cover searches. */
object HeaderMap {
    /** No extra request headers. */
    @JvmField
    val empty: Map<String, String> = emptyMap()

    /** A usable cover URL: absolute http(s) without whitespace, http upgraded to https; anything else is null. */
    @JvmStatic
    fun fetchCover(url: String?): String? {
        val trimmed = url?.trim() ?: return null
        if (!Regex("^https?://\\S+$").matches(trimmed)) return null
        return if (trimmed.startsWith("http://")) "https://" + trimmed.removePrefix("http://") else trimmed
    }
}

/** JSON readers of the cover search replies: a missing key or a value of another kind reads as null. */
object JsonNodes {
    /** The element at key of the JSON object in text (null when text is not a JSON object). */
    @JvmStatic
    fun getStringValue(text: String, key: String): JsonElement? =
        (runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonObject)?.get(key)

    @JvmStatic
    fun asArrayNode(element: JsonElement?): JsonArray? = element as? JsonArray

    @JvmStatic
    fun asObjectOrNull(element: JsonElement?): JsonObject? = element as? JsonObject

    @JvmStatic
    fun primitiveContent(element: JsonElement?): String? = (element as? JsonPrimitive)?.contentOrNull
}

/**
 * How well one Migu-style search hit (songName, singerName) fits the cover query: 2 for the same title, 1 for the
 * same artist (both compared as NFKC, lower case, letters and digits only).
 */
class CoverPicker(private val request: OnlineCoverQuery) {
    fun score(hit: JsonObject): Int {
        var score = 0
        if (key(JsonNodes.primitiveContent(hit["songName"])) == key(request.title)) score += 2
        val artist = key(request.artist)
        if (artist.isNotEmpty() && key(JsonNodes.primitiveContent(hit["singerName"])) == artist) score += 1
        return score
    }

    private fun key(text: String?): String =
        Normalizer.normalize(text.orEmpty(), Normalizer.Form.NFKC).lowercase().filter { it.isLetterOrDigit() }
}

/** Merged comparator; tag 2 = best CoverPicker score first (ties keep the search order). */
class MergedComparator(private val picker: Any, private val tag: Byte) : Comparator<JsonObject> {
    override fun compare(a: JsonObject, b: JsonObject): Int = when (tag.toInt()) {
        2 -> (picker as CoverPicker).score(b) - picker.score(a)
        else -> throw IllegalStateException("MergedComparator tag $tag")
    }
}
