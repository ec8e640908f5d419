package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Local lyrics (a LYRICS tag or an .lrc beside the audio): timed "[mm:ss.xx]" lines. A line with several
 * tags is placed at each of its times, the lines come in time order, and each lasts until the next one starts (the
 * last one by its length, at least 2 s); "[mm:ss:xx]" reads like "[mm:ss.xx]".
 */
class LyricTimedLinesTest {
    @Test
    fun repeatedLinesAreSortedAndLastUntilTheNext() {
        @Suppress("UNCHECKED_CAST")
        val lines = LyricParser2.parseTimedLines(
            "[ti:Song]\n[00:05.00]Verse\n[00:01.00][00:09.50]Chorus\n[00:07.00]\n[01:02:50]End",
        ) as List<LyricLine>
        assertEquals(listOf("Chorus", "Verse", "Chorus", "End"), lines.map { it.text })
        assertEquals(listOf(1000L, 5000L, 9500L, 62500L), lines.map { it.start })
        assertEquals(listOf(4000L, 4500L, 53000L, 2000L), lines.map { it.duration })
    }

    /**
     * Word-timed lyrics with a translation and a romanization (WordLyricParser, LyricParser2.parseLyricsWithTranslation):
     * "(start,duration,0)" tags give the words their times; the translation ("[mm:ss.xx]" lines, the fallback) and the
     * romanization (its timeline 300 ms late, moved onto the lyrics' by the median shift) land on their lines.
     */
    @Test
    fun wordTimingsTranslationAndRomanizationLandOnTheirLines() {
        val lines = WordLyricParser.parse(
            "[1000,2000](1000,500,0)Hel(1500,1500,0)lo\n[3000,2000](3000,2000,0)World",
            "[00:01.00]\u4f60\u597d\n[00:03.00]\u4e16\u754c",
            "[1300,2000]ni hao\n[3300,2000]shi jie",
        ).lines
        assertEquals(listOf("Hello", "World"), lines.map { it.text })
        assertEquals(listOf(LyricWord("Hel", 1000, 1500), LyricWord("lo", 1500, 3000)), lines[0].words)
        assertEquals(listOf("\u4f60\u597d", "\u4e16\u754c"), lines.map { it.translation })
        assertEquals(listOf("ni hao", "shi jie"), lines.map { it.romanization })
    }
}
