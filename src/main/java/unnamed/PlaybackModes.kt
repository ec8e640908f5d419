package unnamed

import android.os.SystemClock
import kotlinx.coroutines.channels.Channel

/** Repeat setting sent with the playback modes: player repeat mode 0 -> NONE, 1 -> ONE, else ALL. */
enum class RepeatSetting { NONE, ONE, ALL }

/** The session player's repeat setting and shuffle flag (PlaybackService.syncPlaybackModes). */
data class PlaybackModes(val repeat: RepeatSetting, val shuffleEnabled: Boolean)

/**
 * Carries mode changes from syncPlaybackModes to the loop that applies them. The service sets a
 * conflated channel right after construction, so only the newest modes wait.
 */
class PlaybackModeSignal {
    lateinit var channel: Channel<PlaybackModes>
}

/**
 * Stream recovery throttle (PlaybackService.tryRecoverStream): the clock, the last recovery time per
 * song id (insertion order, trimmed by the caller to 64 ids) and the last blocked attempt.
 */
class RecoveryLimiter(val clock: () -> Long) {
    val lastAttempts: MutableMap<String, Long> = LinkedHashMap()
    var lastBlocked: Any? = null
}

/** Merged clock lambda: tag 11 = SystemClock.elapsedRealtime() (the recovery limiter's clock). */
class ElapsedClock(val tag: Int) : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
