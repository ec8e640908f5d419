/*
 * Picks the coordinator that stands for the given layout coordinates: a NodeCoordinator as is,
 * otherwise the lookahead scope of a LookaheadLayoutCoordinates' delegate.
 */
package unnamed;

import androidx.compose.ui.layout.LookaheadLayoutCoordinates;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class DragTargetNormalizer implements Differ {
    @Override
    public final LayoutCoordinates normalize(LayoutCoordinates coordinates) {
        NodeCoordinator nodeCoordinates = coordinates instanceof NodeCoordinator ? (NodeCoordinator) coordinates : null;
        if (nodeCoordinates != null) {
            return nodeCoordinates;
        }
        // Input that is neither a NodeCoordinator nor a LookaheadLayoutCoordinates throws
        // ClassCastException here.
        LookaheadLayoutCoordinates layoutNode = (LookaheadLayoutCoordinates) coordinates;
        LookaheadLayoutDelegate lookaheadDelegate = layoutNode.getLookaheadDelegate();
        // With no delegate, or with a null lookaheadScope, the coordinates themselves come back.
        return (lookaheadDelegate == null || (nodeCoordinates = lookaheadDelegate.lookaheadScope) == null) ? layoutNode : nodeCoordinates;
    }
}
