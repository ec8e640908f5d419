package unnamed

/** Tags read from a track's file: title, artist, album, duration, lyrics, artwork url and extra info. */
class TrackMetadata(
    @JvmField val title: String?,
    @JvmField val artist: String?,
    @JvmField val album: String?,
    @JvmField val durationMs: Long,
    @JvmField val lyrics: String?,
    @JvmField val artworkUrl: String?,
    @JvmField val extraInfo: String?,
)
