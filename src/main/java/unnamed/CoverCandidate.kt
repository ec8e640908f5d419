package unnamed

/**
 * One cover candidate of a scrape search: the image URL (http or https) and the provider that
 * gave it. CoverDraft is its serializable copy.
 */
data class CoverCandidate(
    @JvmField val url: String,
    @JvmField val source: SourceId,
)
