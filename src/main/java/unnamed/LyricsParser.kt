package unnamed

/**
 * Parses a lyrics entry: its word-timed or timed LRC text with the entry's translation and romanization texts
 * (WordLyricParser), else its text alone (TTML, word-timed or timed LRC, as AppUtilsKt.parseLyricsSource tries them);
 * null when it does not parse.
 */
class LyricsParser {
    fun parse(entry: LyricsEntry): LyricsDocument? =
        WordLyricParser.parse(entry.text, entry.translation ?: "", entry.romanization ?: "").takeUnless { it.lines.isEmpty() }
            ?: AppUtilsKt.parseLyricsSource(entry.text)

    companion object {
        /** A script lookup's entry (DocumentCache). */
        fun parseScript(entry: LyricsEntry): LyricsDocument? = LyricsParser().parse(entry)

        /** A local lyrics entry (DocumentCache). */
        fun parseLocal(entry: LyricsEntry): LyricsDocument? = LyricsParser().parse(entry)
    }
}
