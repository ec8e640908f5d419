package unnamed

/**
 * One text (metadata) candidate of a scrape search: title, artist and album as a provider
 * returned them, the provider, the duration in seconds and the provider's recording, release and
 * candidate ids, and a version note (e.g. "live"). TextDraft is its serializable copy.
 */
data class MetadataCandidate(
    @JvmField val title: String? = null,
    @JvmField val artist: String? = null,
    @JvmField val album: String? = null,
    @JvmField val source: SourceId? = null,
    @JvmField val durationSec: Double? = null,
    @JvmField val recordingId: String? = null,
    @JvmField val releaseId: String? = null,
    @JvmField val candidateId: String? = null,
    @JvmField val versionInfo: String? = null,
)
