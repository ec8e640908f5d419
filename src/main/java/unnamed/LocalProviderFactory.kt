package unnamed

import android.os.SystemClock

/**
 * Merged no-argument lambda, one branch per tag its callers use:
 * 5 = TextInputSessions.sessionLocal's default (no session yet: null);
 * 29 = LyricsCache's clock for its per-provider rate limiters (monotonic milliseconds).
 */
class LocalProviderFactory(private val tag: Byte) : () -> Any? {
    override fun invoke(): Any? = when (tag.toInt()) {
        5 -> null
        29 -> SystemClock.elapsedRealtime()
        else -> throw IllegalStateException("LocalProviderFactory tag $tag")
    }
}
