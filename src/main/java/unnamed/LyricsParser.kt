package unnamed

/** Parses a lyrics entry's text (TTML, word-timed or timed LRC, as AppUtilsKt.parseLyricsSource tries them); null when it does not parse. */
class LyricsParser {
    fun parse(entry: LyricsEntry): LyricsDocument? = AppUtilsKt.parseLyricsSource(entry.text)
}
