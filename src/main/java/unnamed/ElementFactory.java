/*
 * Compose modifier element that carries an ElementBlock into a modifier node. create makes a fresh
 * ElementNode with new ElementParams, while update reuses an existing node by swapping in the
 * current block and calling refresh.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class ElementFactory extends ModifierNodeElement {
    public final ElementBlock element;

    public ElementFactory(ElementBlock element) {
        this.element = element;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementFactory)) {
            return false;
        }
        ElementBlock otherElement = ((ElementFactory) obj).element;
        // Equality is by reference on the block, so Compose treats two factories as the same
        // element only when they hold the identical block instance; hashCode is taken from the
        // same field.
        return this.element == otherElement;
    }

    @Override
    public final Modifier.Node create() {
        return new ElementNode(new ElementParams(), this.element);
    }

    @Override
    public final void update(Modifier.Node node) {
        // Compose only passes nodes made by create here, so the cast to ElementNode holds.
        ElementNode elementNode = (ElementNode) node;
        elementNode.element = this.element;
        elementNode.refresh();
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }
}
