package unnamed

/**
 * An artist as the library lists show it (from ArtistEntity: same values). The first commit names it Artist where
 * its rows read it (SongItemRenderer, ItemContentRenderer: name, song count) and ArtistSummary where FlowMapper
 * builds it; one class.
 */
data class Artist(
    @JvmField val songCount: Int,
    @JvmField val albumCount: Int,
    @JvmField val id: String,
    @JvmField val name: String,
)

typealias ArtistSummary = Artist
