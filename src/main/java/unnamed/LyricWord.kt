package unnamed

/**
 * One timed word (syllable) of a lyric line: text, start and end in ms, and the romanization
 * (ruby) syllables shown over it.
 */
data class LyricWord(
    @JvmField val text: String,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val romanization: List<LyricWord> = emptyList(),
) {
    companion object {
        /** The Java callers' copy: each set bit of mask keeps the word's field: 1 text, 2 start, 4 end, 8 romanization. */
        @JvmStatic
        fun copy(word: LyricWord, text: String?, start: Long, end: Long, romanization: List<LyricWord>?, mask: Int): LyricWord =
            word.copy(
                text = if (mask and 1 != 0) word.text else text!!,
                start = if (mask and 2 != 0) word.start else start,
                end = if (mask and 4 != 0) word.end else end,
                romanization = if (mask and 8 != 0) word.romanization else romanization!!,
            )
    }
}
