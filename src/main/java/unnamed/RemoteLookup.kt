package unnamed

import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/** What SuspendTask2 kind 12 looks up: a song's title, artist and album, and [extra] (read as the song's id). */
class LookupQuery(
    @JvmField val title: String,
    @JvmField val artist: String?,
    @JvmField val album: String?,
    @JvmField val extra: String,
)

/**
 * The blocking online look-up SuspendTask2 kind 12 runs. ASSUMED: no line reads its result or says what is looked up;
 * it is written over the tree's cover look-up (CoverArtFetcher.findCoverUrl, whose query has the same four parts:
 * [extra] as the song id) and gives the cover URL or null.
 */
object RemoteLookup {
    /** Read by kind 12 and not used there; ASSUMED the whitespace run KeywordUtils collapses. */
    @JvmField
    val PATTERN: Regex = Regex("\\s+")

    @JvmStatic
    fun fetch(title: String, artist: String?, album: String?, extra: String): String? = runBlocking {
        CoverArtFetcher(GlobalContext.get().get<HttpDownloader>()).findCoverUrl(OnlineCoverQuery(extra, title, artist, album))
    }
}
