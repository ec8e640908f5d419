/*
 * Compose modifier element that carries a LazyLayoutItemAnimator into a DisappearingItemsNode.
 * create builds a new node holding the element's animator, and update moves an existing node over
 * to a different animator. Equality and hashing depend only on the animator, so two elements built
 * with the same animator compare equal.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class DisappearingItemsElement extends ModifierNodeElement {
    public final LazyLayoutItemAnimator animator;

    public DisappearingItemsElement(LazyLayoutItemAnimator animator) {
        this.animator = animator;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsElement)) {
            return false;
        }
        DisappearingItemsElement other = (DisappearingItemsElement) obj;
        return Intrinsics.areEqual(this.animator, other.animator);
    }

    @Override
    public final Modifier.Node create() {
        // The new node gets only the animator reference here; the animator's owner link is set in
        // update when an animator is swapped.
        DisappearingItemsNode disappearingItemsNode = new DisappearingItemsNode();
        disappearingItemsNode.animator = this.animator;
        return disappearingItemsNode;
    }

    @Override
    public final void update(Modifier.Node uiNode) {
        // The cast assumes Compose passes back the node that create produced for this element
        // type.
        DisappearingItemsNode disappearingItemsNode = (DisappearingItemsNode) uiNode;
        LazyLayoutItemAnimator current = disappearingItemsNode.animator;
        LazyLayoutItemAnimator animator = this.animator;
        // The animator is only swapped while the node is attached
        if (!Intrinsics.areEqual(current, animator) && disappearingItemsNode.node.isAttached) {
            LazyLayoutItemAnimator previous = disappearingItemsNode.animator;
            // The old animator is reset and its owner cleared before the new animator takes the
            // node, so at most one of the two animators points back at this node after the swap.
            previous.reset();
            previous.owner = null;
            animator.owner = disappearingItemsNode;
            disappearingItemsNode.animator = animator;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }
}
