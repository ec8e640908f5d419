/*
 * Holds shared stream defaults and callbacks, builds a ChannelFlow modifier, and runs a fling from
 * a given offset.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.Modifier

object StreamHelpers {
    @JvmField
    val streamDefaults = unnamed.StreamDefaults()

    @JvmField
    val streamCallback = unnamed.StreamCallback(2.toByte())

    @JvmField
    val streamHook = unnamed.StreamHook(1.toByte())

    @JvmStatic
    fun createChannelFlow(
        source: unnamed.ChannelSource,
        config: unnamed.ChannelConfig,
        enabled: Boolean,
        reversed: Boolean,
        dependency: unnamed.CacheDependency
    ): Modifier = unnamed.ChannelFlow(source, config, enabled, reversed, dependency)

    @JvmStatic
    suspend fun readAfterDelay(fling: unnamed.FlingController, delay: unnamed.Offset): unnamed.Offset {
        val value = unnamed.FloatValue()
        // The fling writes its result into value inside runInContext at default priority. value is
        // read only after that block returns, then converted back to an Offset.
        fling.runInContext(MutatePriority.Default) {
            fling.fling(delay.packedValue, value)
        }
        return unnamed.Offset(fling.fromAxisFloat(value.value))
    }
}
