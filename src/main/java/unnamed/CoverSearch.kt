package unnamed

/** One cover-art provider: its id and a search that gives the cover URL for a query, or null. */
interface CoverSearch {
    val id: LyricsProvider

    suspend fun search(query: OnlineCoverQuery): String?
}
