package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** An entry of the link index (ActionDispatchLambda tag 10): the track it stands for. */
class SongEntry(@JvmField val track: Track) {
    /** The track's URL as it was first given. */
    class Track(@JvmField val originalUrl: String?)
}

/** The URL parsed, or null when it is null or does not parse. */
fun parseLink(url: String?): HttpUrl? = url?.toHttpUrlOrNull()

/** The keys a link is indexed under: the whole URL, and its host and path without query. */
fun linkKeys(link: HttpUrl): List<String> = listOf(link.toString(), link.host + link.encodedPath).distinct()
