package unnamed

/** The recommendation block: load flags, the last error and the current playlist. */
data class RecommendState(
    @JvmField val loading: Boolean,
    @JvmField val refreshing: Boolean,
    @JvmField val error: String?,
    @JvmField val playlist: RecommendPlaylist?,
    /** The AI recommendation service is set up (AiConfig.isComplete); the home screen prompts to configure it otherwise. */
    @JvmField val configured: Boolean = false,
)
