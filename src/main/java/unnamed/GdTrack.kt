package unnamed

/**
 * One song of the GD-style music API search (api.php types=search): id, name, joined artist names, album, and the
 * ids its lyric and picture requests take (MusicRepository).
 */
data class GdTrack(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val artist: String,
    @JvmField val album: String?,
    @JvmField val lyricId: String,
    @JvmField val picId: String?,
)

/** Whether MusicRepository may call the GD-style API now (the source switched on); bound where it is built. */
fun interface GateSource {
    suspend fun invoke(): Boolean
}

/**
 * Order of MusicRepository.findMatchingTracks' matches: a track whose album matches the expected one (compared like
 * the names, MusicRepository.normalizeName) first; otherwise the search order is kept (the sort is stable).
 */
class TrackMatchSorter(album: String?, repository: MusicRepository) : Comparator<GdTrack> {
    private val expectedAlbum: String? = album?.let { MusicRepository.run { it.normalizeName() } }?.takeIf { it.isNotEmpty() }

    override fun compare(a: GdTrack, b: GdTrack): Int = rank(a) - rank(b)

    private fun rank(track: GdTrack): Int {
        val album = expectedAlbum ?: return 0
        val trackAlbum = track.album?.let { MusicRepository.run { it.normalizeName() } }
        return if (trackAlbum == album) 0 else 1
    }
}
