package unnamed

/** Result of LyricsRepository.findLyrics: FailedLookup, or MatchFound. */
sealed interface LyricsLookupOutcome

/** A lookup that found nothing usable, with the reason. */
data class FailedLookup(val error: LyricsLookupError) : LyricsLookupOutcome

/** A lookup that found lyrics: the TTML text, its AMLL id, the match score (percent) and how the match was made. */
data class MatchFound(val lyrics: String, val lyricsId: String, val score: Int, val details: String? = null) : LyricsLookupOutcome
