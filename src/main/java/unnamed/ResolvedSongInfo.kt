package unnamed

/**
 * One song's info as looked up online for SongInfoEnricher.enrichSongs: [id] is the platform key it was found on (the
 * enricher builds the link to compare with from it: ResolveRequest(id, extraJson, source, null, false)), [extraJson]
 * the platform's music info (LX JSON), the tags, and the duration in ms (null when unknown).
 */
class ResolvedSongInfo(
    @JvmField val id: String,
    @JvmField val extraJson: String,
    @JvmField val title: String,
    @JvmField val artist: String?,
    @JvmField val album: String?,
    @JvmField val albumArtist: String?,
    @JvmField val durationMillis: Long?,
)

/**
 * What SongInfoEnricher.enrichSongs returns: how many songs were found online, the songs (filled where found, the
 * others unchanged, in the given order), and whether the 30 s limit cut the lookup short.
 */
class EnrichResult(
    @JvmField val count: Int,
    @JvmField val items: List<SongScanItem>,
    @JvmField val partial: Boolean,
)
