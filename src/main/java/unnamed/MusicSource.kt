package unnamed

/**
 * One online search source (NeteaseSearch is the "wy" one): its key and display name, and one page of song results
 * for a keyword (pages from 1).
 */
interface MusicSource {
    val id: String
    val name: String

    suspend fun searchSongs(keyword: String, page: Int, pageSize: Int): SearchResponse

    /** CachedFetcher's fetch: the first page of songs for query; what mode selects is not known from its one caller, so it is not read. */
    suspend fun fetch(query: String, pageSize: Int, mode: Byte): SearchResponse = searchSongs(query, 1, pageSize)
}

/** One page of a source's search results: the source key, the keyword and page asked for, the songs, more pages. */
data class SearchResponse(
    @JvmField val source: String,
    @JvmField val keyword: String,
    @JvmField val page: Int,
    @JvmField val items: List<SongItem>,
    @JvmField val hasMore: Boolean,
)
