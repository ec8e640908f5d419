package unnamed

/** Matches songs by title and artist. */
data class SongKey(
    val title: String,
    val artist: String,
)
