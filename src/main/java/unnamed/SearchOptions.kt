package unnamed

/**
 * Options of a review search: the text/cover source filter, the lyrics source filter, which kinds
 * to search and the most candidates per kind (null = the searcher's default).
 */
data class SearchOptions(
    @JvmField val source: SourceId = SourceId.ALL,
    @JvmField val lyricsSource: LyricsSourceId = LyricsSourceId.ALL,
    @JvmField val types: Set<RequestType> = setOf(RequestType.TEXT, RequestType.COVER, RequestType.LYRICS),
    @JvmField val limit: Int? = null,
)
