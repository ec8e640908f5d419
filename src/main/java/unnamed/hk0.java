package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** HELPER: c = ComposeUiNode.Companion (read by the inlined Layout() code before the node is emitted). */
public final class hk0 {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private hk0() {
    }
}
