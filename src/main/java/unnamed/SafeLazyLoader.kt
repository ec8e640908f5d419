package unnamed

// READING: the AMLL TTML database index that LyricsRepository searches: the loaded lines are the index entries, the
// meta is the search index built from them (LyricsRepository reads its entries, exactTitles and trigrams).
import unnamed.AmllIndexEntry as LyricLine

/**
 * 只加载并解析一次文本，之后直接返回缓存的结果；加载过程由 [mutex] 串行化。
 */
class SafeLazyLoader(
    val loader: TextLoader,
) {

    val mutex = kotlinx.coroutines.sync.Mutex()

    var cachedLines: ArrayList<LyricLine>? = null
    var cachedMeta: AmllLyricsIndex? = null

    suspend fun invoke(): ArrayList<LyricLine> {
        cachedLines?.let { return it }
        // cachedMeta is assigned only after cachedLines, so non-null meta means the lines are
        // already set.
        if (cachedMeta != null) return cachedLines!!
        mutex.lock()
        try {
            // Checked again under the lock so a waiting caller reuses the result instead of
            // loading twice.
            cachedLines?.let { return it }
            val raw = loader.load()
            val parsed = LayoutUtils.parseLines(raw)
            cachedLines = parsed
            cachedMeta = LayoutUtils.buildMeta(parsed)
            return parsed
        } finally {
            mutex.unlock()
        }
    }
}
