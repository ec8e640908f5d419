/*
 * Four names for the Compose UI node constructor, each read once from ComposeUiNode.Companion when
 * the class loads, so inlined layout code can use any of them.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** HELPER: the node factory of the inlined Layout() code: ComposeUiNode.Constructor. */
public final class NodeFactories {
    public static final Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
    public static final Function0 LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 NODE_CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    /**
     * The private constructor blocks instances.
     */
    private NodeFactories() {
    }
}
