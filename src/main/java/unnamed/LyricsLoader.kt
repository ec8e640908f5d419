package unnamed

/** A review search over one kind of candidate, as LoaderInvocation runs it: covers for a CoverRequest, lyrics for a TextRequest. */
interface LyricsLoader {
    suspend fun searchCover(request: CoverRequest, limit: Int, options: List<SearchOption>, onProgress: LoadResult?): Any?

    suspend fun searchLyrics(request: TextRequest, limit: Int, options: List<SearchOption>, onProgress: LoadResult?): Any?

    /** The result of a search that did not run. */
    fun emptyResult(): Any?
}

/** One source a review search may ask (the options a LyricsLoader search is given). */
interface SearchOption
