package unnamed

/** A recommended playlist: its entries, the position reached in it and the sources it was built from. */
data class RecommendPlaylist(
    val entries: List<PlaylistEntry> = emptyList(),
    val position: Int = 0,
    val origins: List<PlaylistOrigin> = emptyList(),
)
