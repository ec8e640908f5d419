package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * HELPER: the ComposeUiNode.Companion node setters used by the inlined Layout() code
 * (ComposerSlots.set / py2.I(setter, composer, value)).
 */
public final class ai5 {
    /** ComposeUiNode.SetMeasurePolicy */
    public static final pj0 t = new pj0(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final pj0 s = new pj0(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final pj0 u = new pj0(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** ComposeUiNode.SetModifier */
    public static final pj0 r = new pj0(ComposeUiNode.Companion.getSetModifier());

    private ai5() {
    }
}
