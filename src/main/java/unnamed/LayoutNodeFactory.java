package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** HELPER: the node factory of the inlined Layout() code: ComposeUiNode.Constructor. */
public final class LayoutNodeFactory {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    private LayoutNodeFactory() {
    }
}
