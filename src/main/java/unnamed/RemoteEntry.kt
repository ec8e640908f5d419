package unnamed

/**
 * A remote catalogue entry as ResolveUtil.toTrackItem reads it: the entry's id, display name and artwork, and its
 * playable media (null when the entry has none).
 */
data class RemoteEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val artwork: String? = null,
    @JvmField val media: RemoteMedia? = null,
)

/** The playable part of a [RemoteEntry]: media id, stream URL, the two descriptive texts and the length in ms. */
data class RemoteMedia(
    @JvmField val mediaId: String,
    @JvmField val url: String,
    @JvmField val format: String? = null,
    @JvmField val bitrate: String? = null,
    @JvmField val durationMs: Long = 0L,
)
