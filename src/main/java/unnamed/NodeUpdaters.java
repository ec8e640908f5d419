package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * HELPER: the ComposeUiNode.Companion node setters used by the inlined Layout() node-update code, under the
 * names the callers give them (several names per setter).
 */
public final class NodeUpdaters {
    /** ComposeUiNode.SetMeasurePolicy */
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeUpdater setLocalMap =
            new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeUpdater setCompositeKeyHash =
            new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** ComposeUiNode.SetModifier */
    public static final NodeUpdater setModifier = new NodeUpdater(ComposeUiNode.Companion.getSetModifier());

    /** Updater.set(value, setter) on the composer. */
    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void updateCompositeKey(androidx.compose.runtime.Composer composer) {
        NodeUpdater.updateCompositeKeyHash(composer);
    }

    private NodeUpdaters() {
    }
}
