/*
 * Reads a value from a DragSourceNode on every call, so callers see the node's current state.
 * Kinds 0 and 2 return dragTarget. Kind 1 and every other kind read targetFactory and cast the
 * result to LayoutCoordinates.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class OwnerAccessor implements Function0 {
    public final byte kind;
    public final DragSourceNode node;

    public OwnerAccessor(DragSourceNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        DragSourceNode node = this.node;
        switch (kind) {
            case 0:
                return node.dragTarget;
            case 1:
                return (LayoutCoordinates) node.targetFactory.read();
            case 2:
                return node.dragTarget;
            default:
                return (LayoutCoordinates) node.targetFactory.read();
        }
    }
}
