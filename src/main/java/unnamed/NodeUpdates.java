package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * HELPER: the ComposeUiNode.Companion node setters used by the inlined Layout() node-update code, under the
 * names the callers give them, and the key-hash step: Updater.set(hash, SetCompositeKeyHash) on the composer.
 */
public final class NodeUpdates {
    /** ComposeUiNode.SetMeasurePolicy */
    public static final NodeUpdater SET_STATE = new NodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeUpdater SET_LOCALS =
            new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeUpdater SET_HASH = new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** ComposeUiNode.SetModifier */
    public static final NodeUpdater SET_MODIFIER = new NodeUpdater(ComposeUiNode.Companion.getSetModifier());

    private NodeUpdates() {
    }

    /** Updater.set(hash, setter); composer and applyTo are the same composer at every call site. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    /** Same as setKeyHash. */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    /** Sets the row node's modifier; the row's children are laid out in the row scope (weight and fill are the call's shape). */
    public static androidx.compose.foundation.layout.RowScope rowScope(Composer composer, androidx.compose.ui.Modifier modifier, Function2 setter, float weight, boolean fill) {
        NodeUpdater.set(setter, composer, modifier);
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    }
}
