package unnamed

/** Plain timed LRC ("[mm:ss.xx]text" lines, each lasting until the next), as LyricParser2.parseTimedLines reads it. */
object FallbackLyricParser {
    /** The "[mm:ss.xx]" time tag. */
    @JvmField
    val json: Regex = LyricParser2.lrcTagPattern

    /** defaults and marker are the compiled default-argument form its caller passes; only the text is read. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun parse(text: String, defaults: Int, marker: Any?): LyricsDocument {
        @Suppress("UNCHECKED_CAST")
        return LyricsDocument(
            LyricParser2.parseTimedLines(text) as List<LyricLine>,
            LyricSource.Local,
            LyricSyncMode.LineSynchronized,
            true,
        )
    }
}
