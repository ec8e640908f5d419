/*
 * Opens a platform text input session for a modifier node. The node must be attached, and a
 * session starts only when the node's composition locals give no value for sessionLocal.
 */
package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import kotlin.jvm.functions.Function2

object TextInputSessions {
    /**
     * Key that establishSession looks up in the node's composition-local map to decide whether a
     * session may start.
     */
    @JvmField
    val sessionLocal = NodeLocalKey(LocalProviderFactory(5), 1)

    @JvmStatic
    suspend fun establishSession(node: PlatformTextInputModifierNode, action: Action) {
        if (node.node.isAttached) {
            val owner = ResultUtils.requireLayoutOwner(node)
            val state = ResultUtils.requireLayoutNode(node).composerState as CompositionLocalMap
            // A null value starts a new session through the node's owner, and any other value goes
            // to Logger2.abort().
            if (NodeLocals.read(state, sessionLocal) == null) {
                startSession(owner, action)
                return
            }
            Logger2.abort()
            return
        }
        // Reached only for a detached node, which has no owner or layout node to read.
        Errors.preconditionFailed("establishTextInputSession called from an unattached node")
    }

    /**
     * The owner must be an AndroidOwner, or the cast throws.
     */
    @JvmStatic
    suspend fun startSession(owner: LayoutOwner, block: Function2<*, *, *>) {
        (owner as AndroidOwner).startTextInput(block)
    }
}
