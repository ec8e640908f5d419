package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Modifier element holding a style token and a size. create() makes a node with both, update()
 * copies them onto an existing node; equal elements keep their node.
 */
final class ShapedElement extends ModifierNodeElement<ShapedElement.Node> {
    public final SnifferO token;
    public final float size;

    public ShapedElement(SnifferO token, float size) {
        this.token = token;
        this.size = size;
    }

    @Override
    public final Node create() {
        Node node = new Node();
        node.token = this.token;
        node.size = this.size;
        return node;
    }

    @Override
    public final void update(Node node) {
        node.token = this.token;
        node.size = this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapedElement)) {
            return false;
        }
        ShapedElement other = (ShapedElement) obj;
        return this.token == other.token && Float.compare(this.size, other.size) == 0;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.token) * 31 + Float.hashCode(this.size);
    }

    /** The node: keeps the token and size of its element. */
    static final class Node extends Modifier.Node {
        public SnifferO token;
        public float size;
    }
}
