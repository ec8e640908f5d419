package unnamed

/** Where a playlist entry came from: kind, id and display name. */
data class PlaylistOrigin(
    val type: String,
    val id: String,
    val name: String,
)
