package unnamed

/** Result of LyricsRepository.findLyrics: FailedLookup, or MatchFound (not written yet: its score type is not known). */
sealed interface LyricsLookupOutcome

/** A lookup that found nothing usable, with the reason. */
data class FailedLookup(val error: LyricsLookupError) : LyricsLookupOutcome

/** LyricsRepository.fetchLyrics' success: the TTML body as downloaded. */
data class FetchedLyrics(val text: String) : FetchResult
