package unnamed

/** Where a playlist entry came from: kind, id and display name. */
data class PlaylistOrigin(
    @JvmField val type: String,
    @JvmField val id: String,
    @JvmField val name: String,
)
