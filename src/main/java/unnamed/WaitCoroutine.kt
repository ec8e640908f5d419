package unnamed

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
