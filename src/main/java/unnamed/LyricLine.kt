package unnamed

/**
 * One lyric line: start and duration in ms, text, timed words, translation, romanization, the
 * words of the romanization/translation line, the singer, the timing kind and the background
 * chunks.
 */
data class LyricLine(
    @JvmField val start: Long,
    @JvmField val duration: Long? = null,
    @JvmField val text: String,
    @JvmField val words: List<LyricWord> = emptyList(),
    @JvmField val translation: String? = null,
    @JvmField val romanization: String? = null,
    @JvmField val translationWords: List<LyricWord> = emptyList(),
    @JvmField val meta: LyricMeta? = null,
    @JvmField val type: LyricType = LyricType.Precise,
    @JvmField val chunks: List<LyricChunk> = emptyList(),
) {
    /** The start time under the name the romanization merger reads. */
    @JvmField val time: Long = start

    /** The romanization line's words under the name the romanization merger reads. */
    @JvmField val segments: List<LyricWord> = translationWords

    /**
     * The Java callers' form: each set bit of mask defaults its field: 2 duration, 8 words,
     * 16 translation, 32 romanization, 64 translationWords, 128 meta, 256 type, 512 chunks.
     */
    constructor(
        start: Long,
        duration: Long?,
        text: String,
        words: List<LyricWord>?,
        translation: String?,
        romanization: String?,
        translationWords: List<LyricWord>?,
        meta: LyricMeta?,
        type: LyricType?,
        chunks: List<LyricChunk>?,
        mask: Int,
    ) : this(
        start,
        if (mask and 2 != 0) null else duration,
        text,
        if (mask and 8 != 0) emptyList() else words!!,
        if (mask and 16 != 0) null else translation,
        if (mask and 32 != 0) null else romanization,
        if (mask and 64 != 0) emptyList() else translationWords!!,
        if (mask and 128 != 0) null else meta,
        if (mask and 256 != 0) LyricType.Precise else type!!,
        if (mask and 512 != 0) emptyList() else chunks!!,
    )

    companion object {
        /**
         * The Java callers' copy: each set bit of mask keeps the line's field: 1 start, 2 duration,
         * 8 words, 16 translation, 32 romanization, 64 translationWords, 512 chunks (text, meta and
         * type are always kept).
         */
        @JvmStatic
        fun copy(
            line: LyricLine,
            start: Long,
            duration: Long?,
            words: List<LyricWord>?,
            translation: String?,
            romanization: String?,
            translationWords: List<LyricWord>?,
            chunks: List<LyricChunk>?,
            mask: Int,
        ): LyricLine = line.copy(
            start = if (mask and 1 != 0) line.start else start,
            duration = if (mask and 2 != 0) line.duration else duration,
            words = if (mask and 8 != 0) line.words else words!!,
            translation = if (mask and 16 != 0) line.translation else translation,
            romanization = if (mask and 32 != 0) line.romanization else romanization,
            translationWords = if (mask and 64 != 0) line.translationWords else translationWords!!,
            chunks = if (mask and 512 != 0) line.chunks else chunks!!,
        )
    }
}
