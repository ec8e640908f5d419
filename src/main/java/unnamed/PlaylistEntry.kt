package unnamed

/** One song of a recommended playlist with the origin it came from. */
data class PlaylistEntry(
    val origin: PlaylistOrigin,
    val song: SongItem,
)
