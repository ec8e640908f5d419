package unnamed

/** An artist as the library lists show it (from ArtistEntity: same values). */
data class ArtistSummary(
    @JvmField val songCount: Int,
    @JvmField val albumCount: Int,
    @JvmField val id: String,
    @JvmField val name: String,
)
