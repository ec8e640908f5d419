package unnamed

/** A source of lyrics and covers for a song named by a ResolveRequest (LyricFetcher asks the LX scripts). */
interface LyricProvider {
    suspend fun fetchLyric(request: ResolveRequest): LyricResult?

    suspend fun fetchCover(request: ResolveRequest): String?
}

/** Lyrics as a provider gave them: text, its translation, language and the name of the source that answered. */
data class LyricResult(
    @JvmField val lyric: String?,
    @JvmField val translation: String?,
    @JvmField val language: String?,
    @JvmField val source: String?,
)
