package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** The name SongInfoEnricher builds a link with. */
typealias MuslxData = ResolveRequest

/**
 * An online song link (`muslx://<platform>/<base64url payload>?src=..&q=..&qx=1`, MusicUtils.parseMuslxLink):
 * the platform (the script source key), the LX music-info JSON, where it came from, the requested quality
 * and whether only that quality may be used. The other fields are the names the callers read the same
 * values under.
 */
class ResolveRequest(
    @JvmField val platform: String,
    @JvmField val payload: String,
    @JvmField val source: String,
    @JvmField val quality: String?,
    @JvmField val exact: Boolean,
) {
    @JvmField val provider: String = platform
    @JvmField val kind: String = source
    @JvmField val requestedQuality: String? = quality
    @JvmField val useRequestedQuality: Boolean = exact
    /** The music info handed to the script (SongFetcher.resolvePlayback's musicInfo). */
    @JvmField val songId: String = payload
    /** The script source key (SongFetcher.findMusicSources). */
    @JvmField val id: String = platform

    // LyricFetcher (first commit) passes name to SongFetcher.getPlaybackUrl as the script source key and both on to the
    // script's lyric/pic action. Like provider/id above: name = the source key, artist = the LX music info.
    /** The script source key (LyricFetcher: SongFetcher.getPlaybackUrl's source). */
    val name: String
        get() = platform

    /** The LX music-info JSON (LyricFetcher: ScriptEngine.lyric / cover). */
    val artist: String
        get() = payload

    /**
     * The link MusicUtils.parseMuslxLink reads back into an equal request: `muslx://<platform>/<payload as
     * URL-safe Base64 without padding>?src=<source>[&q=<quality>][&qx=1]` (query values percent-encoded).
     * An online library song keeps it as its path (ItemStore maps requests to songs by it).
     */
    /** The request's key in ItemStore's maps: its link. */
    fun key(): String = toLink()

    fun toLink(): String {
        val encoded = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray(Charsets.UTF_8))
        val query = StringBuilder("src=").append(encodeQueryValue(source))
        if (!quality.isNullOrBlank()) query.append("&q=").append(encodeQueryValue(quality))
        if (exact) query.append("&qx=1")
        return "muslx://$platform/$encoded?$query"
    }

    /** The same request with the given parts replaced (SongInfoEnricher.enrichSongs writes the merged JSON back with it). */
    fun copy(platform: String = this.platform, payload: String = this.payload, source: String = this.source,
             quality: String? = this.quality, exact: Boolean = this.exact): ResolveRequest =
        ResolveRequest(platform, payload, source, quality, exact)

    // parseMuslxLink decodes %XX only, so a space is written as %20, not '+'.
    private fun encodeQueryValue(value: String): String = java.net.URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    private fun payloadField(key: String): String =
        runCatching { ((Json.parseToJsonElement(payload) as JsonObject)[key] as? JsonPrimitive)?.contentOrNull }
            .getOrNull() ?: ""

    override fun equals(other: Any?): Boolean =
        other is ResolveRequest && platform == other.platform && payload == other.payload &&
            source == other.source && quality == other.quality && exact == other.exact

    override fun hashCode(): Int = ((((platform.hashCode() * 31) + payload.hashCode()) * 31 + source.hashCode()) * 31 +
        (quality?.hashCode() ?: 0)) * 31 + exact.hashCode()

    override fun toString(): String =
        "ResolveRequest(platform=$platform, payload=$payload, source=$source, quality=$quality, exact=$exact)"
}
