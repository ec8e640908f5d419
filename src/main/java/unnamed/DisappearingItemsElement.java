package unnamed;

/**
 * Equality and hash follow the animator alone, so an equal element leaves the node untouched.
 */
final class DisappearingItemsElement extends UiNodeElement {
    public final ItemsAnimator animator;

    public DisappearingItemsElement(ItemsAnimator animator) {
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
        return Equality.areEqual(this.animator, other.animator);
    }

    @Override
    public final UiNode getNode() {
        DisappearingItemsNode disappearingItemsNode = new DisappearingItemsNode();
        disappearingItemsNode.animator = this.animator;
        return disappearingItemsNode;
    }

    @Override
    public final void updateNode(UiNode uiNode) {
        DisappearingItemsNode disappearingItemsNode = (DisappearingItemsNode) uiNode;
        ItemsAnimator current = disappearingItemsNode.animator;
        ItemsAnimator animator = this.animator;
        // The animator is only swapped while the node is attached
        if (!Equality.areEqual(current, animator) && disappearingItemsNode.node.isAttached) {
            // The old animator is reset and loses its owner before the new one replaces it. A
            // detached node keeps its old animator.
            ItemsAnimator previous = disappearingItemsNode.animator;
            previous.reset();
            previous.owner = null;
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
