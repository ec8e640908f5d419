package unnamed

/** A recommended item shown on the home screen, keyed by its source and id. */
data class RecommendTask(
    val source: String,
    val id: String,
)
