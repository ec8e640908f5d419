package unnamed

import kotlinx.serialization.json.Json

/** Base URLs of the OpenAI-style AI service. */
object UrlUtils {
    /** The base URL without surrounding blanks and trailing slashes, so "/models" etc. can be appended. */
    @JvmStatic
    fun normalizeBase(baseUrl: String): String = baseUrl.trim().trimEnd('/')
}

/** The Json used to read the AI service's answers (unknown keys ignored). */
object JsonParsers {
    @JvmField
    val instance: Json = Json { ignoreUnknownKeys = true }
}
