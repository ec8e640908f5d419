/*
 * Routes a cover search to one of two delegates chosen by kind. Kind 0 casts delegate to
 * MusicRepository and reports GD, and any other kind uses a CoverArtFetcher and reports
 * MUSICBRAINZ.
 */
package unnamed

class ProviderSearchFlow(
    val delegate: Any,
    val kind: Byte,
) : CoverSearch {
    override val id: LyricsProvider
        get() = when (kind.toInt()) {
            0 -> LyricsProvider.GD
            else -> LyricsProvider.MUSICBRAINZ
        }

    override suspend fun search(query: OnlineCoverQuery): String? =
        if (kind.toInt() == 0) {
            val gd = delegate as MusicRepository
            val matches = gd.findMatchingTracks(query.title, query.artist, query.album)
            // Matches are tried in order and the first non-null picture URL wins; null when none
            // yields one.
            matches.firstNotNullOfOrNull { gd.fetchPicUrl(it) }
        } else {
            (delegate as CoverArtFetcher).findCoverUrl(query)
        }
}
