package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.node.NodeCoordinator;

/** A GlobalPositionAwareModifierNode that takes its coordinates as the NodeCoordinator compose-ui hands over. */
public interface PositionAwareNode extends GlobalPositionAwareModifierNode {
    void onGloballyPositioned(NodeCoordinator coordinator);

    @Override
    default void onGloballyPositioned(LayoutCoordinates coordinates) {
        onGloballyPositioned((NodeCoordinator) coordinates);
    }
}
