/*
 * Turns TTML lyric text into a LyricsDocument. parse walks the document with an XML pull parser
 * and hands each p start tag to readTtmlLine, which consumes the parser up to that p's end tag and
 * returns its line. Lines are sorted by start time, and the document is word-synchronized when any
 * line kept timed words. Namespace handling is off, so names keep their prefixes and localName
 * strips them for every tag and attribute comparison.
 */
package unnamed

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * Cheap pre-check for a tt element start, with or without a prefix. The name must be followed by
 * whitespace or a closing bracket, so a tag such as ttx does not count.
 */
private val ttmlRoot = Regex("<(?:[a-z][\\w.-]*:)?tt(?:\\s|>)", RegexOption.IGNORE_CASE)

/**
 * TTML lyrics (`<tt>` with timed `<p>` lines and timed `<span>` words; spans with ttm:role x-translation or x-roman
 * give the line's translation or romanization, an x-bg span its background vocals). Text without a `<tt>` root gives
 * an empty document.
 */
fun parse(text: String): LyricsDocument {
    if (!ttmlRoot.containsMatchIn(text)) {
        return LyricsDocument(emptyList<LyricLine>(), null, 14)
    }
    val parser = Xml.newPullParser()
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
    parser.setInput(StringReader(text))
    val lines = ArrayList<LyricLine>()
    var anyWords = false
    var event = parser.eventType
    while (event != XmlPullParser.END_DOCUMENT) {
        if (event == XmlPullParser.START_TAG && localName(parser.name) == "p") {
            val line = readTtmlLine(parser)
            if (line != null) {
                if (line.words.isNotEmpty()) anyWords = true
                lines.add(line)
            }
        }
        // readTtmlLine has already moved the parser to the p's end tag, so the loop resumes after
        // that line.
        event = parser.next()
    }
    lines.sortBy { it.start }
    val quality = if (anyWords) LyricSyncMode.WordSynchronized else LyricSyncMode.LineSynchronized
    return LyricsDocument(lines, LyricSource.Local, quality, true)
}

private class TtmlSpanParts {
    val words = ArrayList<LyricWord>()
    val text = StringBuilder()
}

/** Reads one `<p>` up to its end tag; null when it has no begin time or no text. */
private fun readTtmlLine(parser: XmlPullParser): LyricLine? {
    val begin = ttmlTime(attribute(parser, "begin"))
    val end = ttmlTime(attribute(parser, "end"))
    val main = TtmlSpanParts()
    val background = TtmlSpanParts()
    var backgroundStart: Long? = null
    var backgroundEnd: Long? = null
    var translation: String? = null
    var romanization: String? = null
    // Role of each open span, innermost last; a timed span's word is collected until its end tag.
    val roles = ArrayList<String?>()
    val wordStarts = ArrayList<Long?>()
    val wordEnds = ArrayList<Long?>()
    val wordTexts = ArrayList<StringBuilder?>()
    // Depth 1 stands for the p itself. The four stacks get one entry per nested start tag and lose
    // one per end tag, so they stay aligned.
    var depth = 1
    while (depth > 0) {
        when (parser.next()) {
            XmlPullParser.START_TAG -> {
                depth++
                if (localName(parser.name) == "span") {
                    val role = attribute(parser, "role")
                    // A span without a role inherits the enclosing one, so text nested inside a
                    // translation span still counts as translation.
                    roles.add(role ?: roles.lastOrNull())
                    val spanBegin = ttmlTime(attribute(parser, "begin"))
                    val spanEnd = ttmlTime(attribute(parser, "end"))
                    if (role == "x-bg") {
                        backgroundStart = spanBegin
                        backgroundEnd = spanEnd
                    }
                    // Only a span with no role attribute of its own and with a begin time collects
                    // a word; under an x-bg span such a word goes to the background parts.
                    val timedWord = role == null && spanBegin != null
                    wordStarts.add(if (timedWord) spanBegin else null)
                    wordEnds.add(if (timedWord) spanEnd else null)
                    wordTexts.add(if (timedWord) StringBuilder() else null)
                } else {
                    // Non-span tags push placeholders so that the matching end tag pops the right
                    // entries.
                    roles.add(roles.lastOrNull())
                    wordStarts.add(null)
                    wordEnds.add(null)
                    wordTexts.add(null)
                }
            }
            XmlPullParser.TEXT -> {
                val chunk = parser.text ?: ""
                when (roles.lastOrNull()) {
                    "x-translation" -> translation = (translation ?: "") + chunk
                    "x-roman" -> romanization = (romanization ?: "") + chunk
                    else -> {
                        val target = if (roles.contains("x-bg")) background else main
                        target.text.append(chunk)
                        // Text is added only to the innermost open span's word. Text inside an
                        // untimed span nested in a timed one reaches the line text but not the
                        // word.
                        val open = wordTexts.lastOrNull()
                        if (open != null) {
                            open.append(chunk)
                        } else if (chunk.isBlank() && target.words.isNotEmpty()) {
                            // Whitespace between two word spans belongs to the word before it.
                            val last = target.words.removeAt(target.words.size - 1)
                            // For example, a space after the word "Hel" turns it into "Hel ".
                            target.words.add(LyricWord(last.text + chunk, last.start, last.end))
                        }
                    }
                }
            }
            XmlPullParser.END_TAG -> {
                depth--
                if (depth > 0) {
                    val wordText = wordTexts.removeAt(wordTexts.size - 1)
                    val wordStart = wordStarts.removeAt(wordStarts.size - 1)
                    val wordEnd = wordEnds.removeAt(wordEnds.size - 1)
                    roles.removeAt(roles.size - 1)
                    if (wordText != null && wordStart != null) {
                        val target = if (roles.contains("x-bg")) background else main
                        // A word without an end time gets zero length.
                        target.words.add(LyricWord(wordText.toString(), wordStart, wordEnd ?: wordStart))
                    }
                }
            }
            XmlPullParser.END_DOCUMENT -> depth = 0
        }
    }
    val text = main.text.toString().trim()
    // The p's begin wins, else the first main word's start; with neither, the line is dropped.
    val start = begin ?: main.words.firstOrNull()?.start ?: return null
    if (text.isEmpty()) return null
    val stop = end ?: main.words.lastOrNull()?.end
    val chunks = ArrayList<LyricChunk>()
    val backgroundText = background.text.toString().trim()
    if (backgroundText.isNotEmpty()) {
        val chunkStart = backgroundStart ?: background.words.firstOrNull()?.start ?: start
        val chunkEnd = backgroundEnd ?: background.words.lastOrNull()?.end
        val type = if (background.words.isEmpty()) LyricType.LineSynchronized else LyricType.Precise
        // Durations are end minus start, so 12000 to 14500 ms gives 2500; without an end the
        // duration is null.
        chunks.add(LyricChunk(chunkStart, chunkEnd?.let { it - chunkStart }, backgroundText, background.words, null, null, type, null))
    }
    return LyricLine(
        start,
        stop?.let { it - start },
        text,
        main.words,
        translation?.trim()?.ifEmpty { null },
        romanization?.trim()?.ifEmpty { null },
        emptyList(),
        null,
        if (main.words.isEmpty()) LyricType.LineSynchronized else LyricType.Precise,
        chunks,
    )
}

/**
 * "ttm:role" gives "role"; a name without a colon is returned whole.
 */
private fun localName(name: String): String = name.substringAfter(':')

/** The attribute whose name without its prefix is [name] (begin, ttm:role, ...). */
private fun attribute(parser: XmlPullParser, name: String): String? {
    for (i in 0 until parser.attributeCount) {
        if (localName(parser.getAttributeName(i)) == name) return parser.getAttributeValue(i)
    }
    return null
}

/** A TTML time ("hh:mm:ss.fff", "mm:ss.fff", "ss.fff", "12.5s", "1500ms") in ms; null when absent or unreadable. */
private fun ttmlTime(value: String?): Long? {
    val v = value?.trim() ?: return null
    // The ms suffix is tested first because such values also end in s; "1500ms" gives 1500.
    if (v.endsWith("ms")) return v.removeSuffix("ms").toDoubleOrNull()?.toLong()
    if (v.endsWith("s")) return v.removeSuffix("s").toDoubleOrNull()?.let { (it * 1000).toLong() }
    val parts = v.split(':')
    var seconds = 0.0
    for (part in parts) {
        // Each part multiplies the running total by 60 before it is added, so "01:02.5" gives 62.5
        // s, which is 62500 ms. Any unreadable part makes the whole value null.
        seconds = seconds * 60 + (part.toDoubleOrNull() ?: return null)
    }
    return (seconds * 1000).toLong()
}
