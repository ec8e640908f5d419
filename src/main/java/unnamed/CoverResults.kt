package unnamed

/**
 * Outcome of one cover lookup (LinkResolver.resolve; ScrapeMatchJob reads it): a cover URL and the provider that gave
 * it, or a failure with its reason (no provider had one / a provider failed on the network).
 */
sealed interface CoverLookupResult

data class CoverFound(@JvmField val url: String, @JvmField val source: LyricsProvider) : CoverLookupResult

data class CoverFailure(@JvmField val reason: CoverFailureReason) : CoverLookupResult

enum class CoverFailureReason { NO_MATCH, NETWORK }
