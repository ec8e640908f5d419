package unnamed

/** Matches songs by title and artist. */
data class SongKey(
    @JvmField val title: String,
    @JvmField val artist: String,
)
