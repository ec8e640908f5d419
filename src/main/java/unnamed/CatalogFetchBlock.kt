package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Merged suspend block (byte tag). Tag 0 (MediaHelpers.enrichWithCatalog, under a 4 s timeout): the catalog entries of
 * the given "wy" song ids, keyed by id — the song detail request SongDetailsLoader makes (api/song/detail/?ids=[..]).
 */
class CatalogFetchBlock(
    private val client: HttpClient2,
    private val ids: List<String>,
    completion: Continuation<*>?,
    private val tag: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (tag) {
        0 -> SongDetailsLoader(client, ids).loadSongs()
        else -> throw IllegalStateException("CatalogFetchBlock tag $tag")
    }
}
