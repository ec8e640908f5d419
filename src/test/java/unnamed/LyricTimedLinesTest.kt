package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Job 12 (local lyrics: a LYRICS tag or an .lrc beside the audio): timed "[mm:ss.xx]" lines. A line with several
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
}
