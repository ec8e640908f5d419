package unnamed

/** A recommended item shown on the home screen, keyed by its source and id. */
data class RecommendTask(
    @JvmField val source: String,
    @JvmField val id: String,
)
