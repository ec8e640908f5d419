/*
 * Memoizes an Int per string key: on a miss it runs LoadTask on the IO dispatcher, then
 * ComputeTask on Default, all under one mutex so calls run one at a time.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CoroutineLruCache {
    private val mutex = Mutex()
    // Access-ordered, so the first key is the least recently used one.
    private val cache = LinkedHashMap<String, Int>(24, 0.75f, true)

    suspend fun getOrFetch(key: String): Int? = mutex.withLock {
        if (cache.containsKey(key)) {
            return@withLock cache[key]
        }
        val source = withContext(Dispatchers.IO, LoadTask(key, null, 0.toByte()))
        val value = withContext(Dispatchers.Default, ComputeTask(source, null, 0.toByte()))
        if (value != null) {
            cache[key] = value
        }
        // Caps the cache at 20 entries by evicting the least recently used key. Null results are
        // never stored, so they are fetched again each time.
        if (cache.size > 20) {
            cache.remove(cache.keys.first())
        }
        value
    }
}
