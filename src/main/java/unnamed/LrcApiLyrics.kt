package unnamed

import java.net.URLEncoder

/*
 * LrcAPI: the pieces the first commit's LrcAPI lyrics fetch (LyricsFetcher.kt) reads, written from
 * that caller, and the review's LrcAPI lyrics source (LyricsSearcher's lyrics filter names "lrcapi"; the tree held no
 * such source). The base address is LrcApiSource's setting (scrape_lrcapi_base_url, default https://api.lrc.cx).
 */

/** Where LyricsFetcher asks: the HTTP client and the LrcAPI base address (resolved on every call). */
class LyricsEndpoint(@JvmField val client: HttpDownloader, @JvmField val baseUrl: LrcApiClient)

/** The song a LrcAPI lookup is for. */
data class CoverRequest(val title: String, val artist: String?, val album: String?)

/** How HttpDownloader.download reads a body: TEXT as text. */
enum class ResponseFormat { TEXT }

/** GET url through the downloader's cached request, read as format. */
suspend fun HttpDownloader.download(url: String, format: ResponseFormat): String = when (format) {
    ResponseFormat.TEXT -> requestWith(url, null)
}

/** base/path?title=&artist=&album= (the LrcAPI routes' query; blank values left out). */
fun buildApiUrl(base: String, path: String, title: String, artist: String?, album: String?): String {
    val query = listOf("title" to title, "artist" to artist, "album" to album).filter { !it.second.isNullOrBlank() }
        .joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8").replace("+", "%20") }
    return base.trimEnd('/') + "/" + path + if (query.isEmpty()) "" else "?$query"
}

/**
 * The review's LrcAPI lyrics source (id "lrcapi"): LyricsFetcher's /lyrics text as an LRC candidate; no lyrics (an
 * empty body or the service's 404 "not found") gives none, other failures count as the source's failure.
 */
class LrcApiLyricsSource(private val http: HttpDownloader, private val baseUrl: LrcApiClient) : IdentifiedFactory {
    override fun getId(): String = "lrcapi"

    override suspend fun fetchLyrics(param1: TextRequest): Any? {
        val text = try {
            LyricsFetcher(LyricsEndpoint(http, baseUrl), CoverRequest(param1.title, param1.artist, param1.album)).invoke()
        } catch (e: HttpStatusException) {
            if (e.statusCode == 404) return null
            throw e
        }
        return if (text.isEmpty()) null else LyricsHit(text, "lrc", null)
    }
}
