package unnamed

/**
 * State of one page load (PageLoader's `loadPage`): the entries it holds (page name -> CacheValue), the loader that
 * fetches a page, and whether the load has run. prepare picks the entry to load (the last one put in), current
 * returns it (null when there are none).
 */
class Animator(val entries: LinkedHashMap<String, CacheValue>, var loader: PageLoadSource?) {
    var finished = false
    private var entry: Map.Entry<String, CacheValue>? = null

    fun prepare() {
        entry = entries.entries.lastOrNull()
    }

    fun current(): Map.Entry<String, CacheValue>? = entry
}

/** A cached page's value: the stamp its page was fetched with. */
class CacheValue(val stamp: Long)

/** Fetches a page by name for the given stamp. */
fun interface PageLoadSource {
    suspend fun fetch(name: String, stamp: Long)
}
