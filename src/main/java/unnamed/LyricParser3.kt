package unnamed

/** Line-timed LRC: "[mm:ss.xx]text", one or more time tags per line; flags go to the document (2 local, 4 fallback). */
object LyricParser3 {
    private val timeTag = Regex("\\[(\\d+):(\\d+(?:[.:]\\d+)?)]")

    /** The "[mm:ss.xx]" time tag. */
    @JvmField
    val pattern: Regex = timeTag

    @JvmStatic
    fun parseTimed(text: String, flags: Int, name: String?): LyricsDocument {
        val lines = ArrayList<LyricLine>()
        for (raw in text.lineSequence()) {
            var rest = raw.trim()
            val starts = ArrayList<Long>()
            while (true) {
                val tag = timeTag.find(rest) ?: break
                if (tag.range.first != 0) break
                val minutes = tag.groupValues[1].toLongOrNull() ?: break
                val seconds = tag.groupValues[2].replace(':', '.').toDoubleOrNull() ?: break
                starts.add(((minutes * 60.0 + seconds) * 1000.0).toLong())
                rest = rest.substring(tag.range.last + 1)
            }
            if (starts.isEmpty()) continue
            val lineText = rest.trim()
            for (start in starts) {
                lines.add(LyricLine(start = start, text = lineText, type = LyricType.LineSynchronized))
            }
        }
        lines.sortBy { it.start }
        return LyricsDocument(lines, null, flags)
    }

    /**
     * Timed LRC with its translation and romanization LRC texts: each line of [text] gets the translation and
     * romanization line aligned to it (LyricParser2.alignLines / pickTranslation, as the other parsers do).
     */
    @JvmStatic
    fun parseMetadata(text: String, translation: String, romanization: String): LyricsDocument {
        val lines = parseTimed(text, 0, null).lines
        val translated = LyricParser2.alignLines(lines, parseTimed(translation, 0, null).lines)
        val romanized = LyricParser2.alignLines(lines, parseTimed(romanization, 0, null).lines)
        val merged = lines.mapIndexed { index, line ->
            line.copy(
                translation = LyricParser2.pickTranslation(line, translated.getOrNull(index) as LyricLine?),
                romanization = LyricParser2.pickTranslation(line, romanized.getOrNull(index) as LyricLine?),
            )
        }
        return LyricsDocument(merged, null, LyricSyncMode.LineSynchronized, true)
    }
}
