package unnamed

/** Parses a lyrics entry's text (TTML, word-timed or timed LRC, as AppUtilsKt.parseLyricsSource tries them); null when it does not parse. */
class LyricsParser {
    fun parse(entry: LyricsEntry): LyricsDocument? = AppUtilsKt.parseLyricsSource(entry.text)

    companion object {
        /** A script lookup's entry (DocumentCache). */
        fun parseScript(entry: LyricsEntry): LyricsDocument? = LyricsParser().parse(entry)

        /** A local lyrics entry (DocumentCache). */
        fun parseLocal(entry: LyricsEntry): LyricsDocument? = LyricsParser().parse(entry)
    }
}
