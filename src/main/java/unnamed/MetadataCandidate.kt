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
) {
    companion object {
        /**
         * copy's defaults form as ComposeLambdaHost case 8 calls it (title, artist, album, then three unused slots):
         * each set bit of [defaults] keeps this candidate's value of that field (bits 0-2: title, artist, album; the
         * other fields are always kept).
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefaults(
            candidate: MetadataCandidate, title: String?, artist: String?, album: String?,
            unusedA: Any?, unusedB: Any?, unusedC: Any?, defaults: Int,
        ): MetadataCandidate = candidate.copy(
            title = if (defaults and 1 != 0) candidate.title else title,
            artist = if (defaults and 2 != 0) candidate.artist else artist,
            album = if (defaults and 4 != 0) candidate.album else album,
        )
    }
}
