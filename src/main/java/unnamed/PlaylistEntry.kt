package unnamed

/** One song of a recommended playlist with the origin it came from. */
data class PlaylistEntry(
    @JvmField val origin: PlaylistOrigin,
    @JvmField val song: SongItem,
)
