package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * HELPER: the ComposeUiNode.Companion node setters used by the inlined Layout() node-update code (Kotlin callers
 * cannot name ComposeUiNode, a @PublishedApi internal interface), and BOX_ALIGNMENT = Alignment.TopStart.
 */
public final class SharedKeys {
    /** ComposeUiNode.SetMeasurePolicy */
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeUpdater setCompositionLocals =
            new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeUpdater setCompositeKeyHash =
            new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** ComposeUiNode.SetModifier */
    public static final NodeUpdater setModifier = new NodeUpdater(ComposeUiNode.Companion.getSetModifier());
    /** Alignment.TopStart */
    public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getTopStart();

    private SharedKeys() {
    }
}
