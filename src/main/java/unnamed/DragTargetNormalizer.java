package unnamed;

public final class DragTargetNormalizer implements Differ {
    @Override
    public final DragTarget normalize(DragTarget coordinates) {
        NodeCoordinates nodeCoordinates = coordinates instanceof NodeCoordinates ? (NodeCoordinates) coordinates : null;
        if (nodeCoordinates != null) {
            return nodeCoordinates;
        }
        LayoutNodeRef layoutNode = (LayoutNodeRef) coordinates;
        LookaheadLayoutDelegate lookaheadDelegate = layoutNode.getLookaheadDelegate();
        return (lookaheadDelegate == null || (nodeCoordinates = lookaheadDelegate.lookaheadScope) == null) ? layoutNode : nodeCoordinates;
    }
}
