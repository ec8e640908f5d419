// Kept out of the build (H6, S3 rule 3): code moved verbatim from WaitCoroutine.kt that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed

// ---- WaitCoroutine.kt lines 3-13 (moved verbatim; the class; its only caller, SettingsUpdater's cases, moved to SettingsUpdaterUnreachedCases, H6) ----
class WaitCoroutine(private val mode: Byte, private val scheduler: SongRepository, private val delayMillis: Long) {
    suspend operator fun invoke() {
        // Mode 0 calls waitFor. Every other value calls waitUntil with the same number.
        when (mode.toInt()) {
            0 -> scheduler.waitFor(delayMillis)
            else -> {
                scheduler.waitUntil(delayMillis)
            }
        }
    }
}
