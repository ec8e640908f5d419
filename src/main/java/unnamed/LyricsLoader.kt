package unnamed

/** A review search over one kind of candidate, as LoaderInvocation runs it: covers for a CoverRequest, lyrics for a TextRequest. */
interface LyricsLoader {
    suspend fun searchCover(request: CoverRequest, limit: Int, options: List<SearchOption>, onProgress: LoadResult?): Any?

    suspend fun searchLyrics(request: TextRequest, limit: Int, options: List<SearchOption>, onProgress: LoadResult?): Any?

    /** The result of a search that did not run. */
    fun emptyResult(): Any?

    companion object {
        /** The shared lyrics snapshot when it is for track [id] (the notification lyrics loop then reads it), else null. */
        @JvmStatic
        fun load(id: String): Any? = LyricsStore.shared.state.value?.takeIf { it.trackId == id }
    }
}

/** One source a review search may ask (the options a LyricsLoader search is given). */
interface SearchOption
