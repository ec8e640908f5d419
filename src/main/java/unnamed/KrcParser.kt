/*
 * Turns KRC lyric text into a LyricsDocument: each line whose trimmed form opens with a
 * [start,duration] tag becomes a LyricLine, its word tags become LyricWords with absolute times,
 * and the lines end up sorted by start.
 */
package unnamed

/** KRC lyrics: "[lineStart,lineDuration]<offset,duration,0>word<offset,duration,0>word", word times relative to the line. */
object KrcParser {
    private val lineTag = Regex("^\\[(\\d+),(\\d+)]")
    private val wordTag = Regex("<(\\d+),(\\d+),\\d+>")

    @JvmStatic
    fun parse(text: String): LyricsDocument {
        val lines = ArrayList<LyricLine>()
        for (raw in text.lineSequence()) {
            val head = lineTag.find(raw.trim()) ?: continue
            val body = raw.trim().substring(head.range.last + 1)
            val start = head.groupValues[1].toLong()
            val duration = head.groupValues[2].toLong()
            val tags = wordTag.findAll(body).toList()
            val words = ArrayList<LyricWord>()
            for (i in tags.indices) {
                // A word runs from its tag's end to the next tag's start, or to the body's end;
                // "[1000,500]<0,200,0>Hi<200,300,0> there" gives "Hi" at 1000..1200 and " there"
                // at 1200..1500.
                val from = tags[i].range.last + 1
                val to = if (i + 1 < tags.size) tags[i + 1].range.first else body.length
                val word = body.substring(from, to)
                if (word.isEmpty()) continue
                val wordStart = start + tags[i].groupValues[1].toLong()
                words.add(LyricWord(word, wordStart, wordStart + tags[i].groupValues[2].toLong()))
            }
            // An untagged line keeps its trimmed body; a tagged line's text is only its joined
            // words, so text before the first tag is dropped.
            val lineText = if (tags.isEmpty()) body.trim() else words.joinToString("") { it.text }.trim()
            if (lineText.isEmpty()) continue
            lines.add(
                LyricLine(start = start, duration = duration, text = lineText, words = words,
                    type = if (words.isEmpty()) LyricType.LineSynchronized else LyricType.Precise)
            )
        }
        lines.sortBy { it.start }
        return LyricsDocument(lines, null, 10)
    }
}
