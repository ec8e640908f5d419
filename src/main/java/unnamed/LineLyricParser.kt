package unnamed

/**
 * Word-timed LRC: "[mm:ss.xx]word[mm:ss.xx]word[mm:ss.xx]" or "[mm:ss.xx]<mm:ss.xx>word<mm:ss.xx>word<mm:ss.xx>".
 * Each word runs from its own tag to the next one. Lines without a word between two tags (plain LRC, metadata tags)
 * are left out, so plain LRC text gives an empty document.
 */
object LineLyricParser {
    private val timeTag = Regex("[\\[<](\\d+):(\\d+(?:[.:]\\d+)?)[\\]>]")

    @JvmStatic
    fun parse(text: String): LyricsDocument {
        val lines = ArrayList<LyricLine>()
        for (raw in text.lineSequence()) {
            val tags = timeTag.findAll(raw).toList()
            if (tags.size < 2) continue
            val times = tags.map { tagTime(it) }
            if (times.any { it == null }) continue
            val words = ArrayList<LyricWord>()
            for (i in tags.indices) {
                val from = tags[i].range.last + 1
                val to = if (i + 1 < tags.size) tags[i + 1].range.first else raw.length
                val word = raw.substring(from, to)
                if (word.isEmpty()) continue
                val start = times[i]!!
                val end = if (i + 1 < tags.size) times[i + 1]!! else start
                words.add(LyricWord(word, start, end))
            }
            // A word timed from both sides is what makes the line word-timed.
            if (words.none { it.end > it.start }) continue
            val lineText = words.joinToString("") { it.text }.trim()
            if (lineText.isEmpty()) continue
            val start = times.first()!!
            val end = times.last()!!
            lines.add(
                LyricLine(start = start, duration = if (end > start) end - start else null, text = lineText, words = words, type = LyricType.Precise)
            )
        }
        lines.sortBy { it.start }
        return LyricsDocument(lines, null, 10)
    }

    private fun tagTime(match: kotlin.text.MatchResult): Long? {
        val minutes = match.groupValues[1].toLongOrNull() ?: return null
        val seconds = match.groupValues[2].replace(':', '.').toDoubleOrNull() ?: return null
        return ((minutes * 60.0 + seconds) * 1000.0).toLong()
    }
}
