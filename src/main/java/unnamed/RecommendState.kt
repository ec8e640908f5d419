package unnamed

/** The recommendation block: load flags, the last error and the current playlist. */
data class RecommendState(
    val loading: Boolean,
    val refreshing: Boolean,
    val error: String?,
    val playlist: RecommendPlaylist?,
)
