package unnamed

/** A recommended playlist: its entries, the position reached in it and the sources it was built from. */
data class RecommendPlaylist(
    @JvmField val entries: List<PlaylistEntry> = emptyList(),
    @JvmField val position: Int = 0,
    @JvmField val origins: List<PlaylistOrigin> = emptyList(),
)
