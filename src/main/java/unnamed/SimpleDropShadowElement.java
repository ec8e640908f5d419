/*
 * Compose modifier element for a drop shadow: create builds a ShadowModifierNode holding the shape
 * and shadow, and update pushes new values into an existing node. equals and hashCode compare both
 * fields, which lets Compose keep the existing node when an equal element arrives.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class SimpleDropShadowElement extends ModifierNodeElement {
    public final Shape shape;
    public final Shadow shadow;

    public SimpleDropShadowElement(Shape shape, Shadow shadow) {
        this.shape = shape;
        this.shadow = shadow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SimpleDropShadowElement) {
                SimpleDropShadowElement other = (SimpleDropShadowElement) o;
                if (this.shape.equals(other.shape) && this.shadow.equals(other.shadow)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Modifier.Node create() {
        ShadowModifierNode node = new ShadowModifierNode();
        node.shape = this.shape;
        node.shadow = this.shadow;
        return node;
    }

    @Override
    public final void update(Modifier.Node target) {
        ShadowModifierNode node = (ShadowModifierNode) target;
        Shape oldShape = node.shape;
        Shape shape = this.shape;
        boolean sameShape = kotlin.jvm.internal.Intrinsics.areEqual(oldShape, shape);
        Shadow shadow = this.shadow;
        // Clearing the node's cache when either value differs forces the shadow to be rebuilt; an
        // unchanged pair keeps the cached result.
        if (!sameShape || !kotlin.jvm.internal.Intrinsics.areEqual(node.shadow, shadow)) {
            node.cache = null;
        }
        node.shape = shape;
        node.shadow = shadow;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine, consistent with equals over the same two fields.
        int result = this.shape.hashCode() * 31;
        return this.shadow.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SimpleDropShadowElement(shape=" + this.shape + ", shadow=" + this.shadow + ")";
    }
}
