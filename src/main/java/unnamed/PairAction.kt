package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * A lambda over two captures. Kind 13 (SwitchingComposable 0's dispose effect over a ContentHost and its
 * HostOwner) pairs the host with the owner while the effect is active and unpairs it on dispose
 * (READING: the lines give only the captures and the effect's key, the host's key state).
 */
class PairAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val host = first as ContentHost
        val owner = second as HostOwner
        owner.host = host
        return object : DisposableEffectResult {
            override fun dispose() {
                if (owner.host === host) owner.host = null
            }
        }
    }
}
