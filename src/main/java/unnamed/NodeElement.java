/*
 * Compose modifier element that carries a LayoutMetrics, a BoundsInfo, an enabled flag and a
 * LayoutMode into a MetricsNode. create builds a node holding these four values, and update copies
 * the same four values onto an existing node, so the two methods must set the same fields. equals
 * and hashCode cover exactly these four values, and Compose uses them to decide whether an element
 * differs from the previous one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.LayoutModifierNode;
import kotlin.jvm.internal.Intrinsics;

final class NodeElement extends ModifierNodeElement {
    public final LayoutMetrics source;
    public final BoundsInfo target;
    public final boolean enabled;
    public final LayoutMode mode;

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof NodeElement)) return false;
        NodeElement other = (NodeElement) object;
        if (!Intrinsics.areEqual(this.source, other.source)) return false;
        if (!Intrinsics.areEqual(this.target, other.target)) return false;
        if (this.enabled != other.enabled) return false;
        // Modes are compared by reference, which matches the hashCode built from the same field.
        if (this.mode != other.mode) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 between steps.
        // enabled is mixed in through CodeUtils.hashWith, so equal elements get equal hashes.
        int result = this.source.hashCode() * 31;
        int combined = CodeUtils.hashWith((this.target.hashCode() + result) * 31, 31, this.enabled);
        return this.mode.hashCode() + combined;
    }

    @Override
    public final Modifier.Node create() {
        MetricsNode node = new MetricsNode();
        node.metrics = this.source;
        node.bounds = this.target;
        node.enabled = this.enabled;
        node.mode = this.mode;
        return node;
    }

    @Override
    public final void update(Modifier.Node fragment) {
        // The cast assumes the node was produced by create, since update is only handed nodes of
        // this element's type.
        MetricsNode node = (MetricsNode) fragment;
        node.metrics = this.source;
        node.bounds = this.target;
        node.enabled = this.enabled;
        node.mode = this.mode;
    }

    public NodeElement(LayoutMetrics source, BoundsInfo target, boolean enabled, LayoutMode mode) {
        this.source = source;
        this.target = target;
        this.enabled = enabled;
        this.mode = mode;
    }
}
