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
) {
    /** The constructor with defaults as Java calls it: a set mask bit (1, 2, 4, 8) gives that slot its default. */
    constructor(source: SourceId?, lyricsSource: LyricsSourceId?, types: Set<RequestType>?, limit: Int?, mask: Int) : this(
        if ((mask and 1) != 0) SourceId.ALL else source!!,
        if ((mask and 2) != 0) LyricsSourceId.ALL else lyricsSource!!,
        if ((mask and 4) != 0) setOf(RequestType.TEXT, RequestType.COVER, RequestType.LYRICS) else types!!,
        if ((mask and 8) != 0) null else limit,
    )
}
