/*
 * Prepares, fetches the current entry by name and stamp, then marks finished.
 */
package unnamed

internal suspend fun Animator.loadPage() {
    prepare()
    current()?.let { key ->
        val name = key.key as String
        val stamp = (key.value as CacheValue).stamp
        loader?.fetch(name, stamp)
    }
    finished = true
}
