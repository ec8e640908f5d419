package unnamed;

public final class DragAndDropTraversalFunction implements Function2 {
    public final byte mode;
    public final BooleanRef session;

    public DragAndDropTraversalFunction(BooleanRef booleanRef, byte mode) {
        this.mode = mode;
        this.session = booleanRef;
    }

    @Override
    public final Object invoke(Object node) {
        byte mode = this.mode;
        TraverseDescendantsAction action = TraverseDescendantsAction.ContinueTraversal;
        BooleanRef booleanRef = this.session;
        // Mode 0 starts a session over DragAndDropNode, mode 1 stops at the first blocking node,
        // and other modes clear the flag on non-empty text.
        switch (mode) {
            case 0:
                DragAndDropNode target = (DragAndDropNode) node;
                if (target.w) {
                    Object selfReference = target.y;
                    if (selfReference != null) {
                        InlineChecks.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    target.y = null;
                    booleanRef.j = booleanRef.j & true;
                } else {
                    // When w is false, the node's whole subtree is skipped, but traversal goes on
                    // with its siblings.
                    action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                }
                return action;
            case 1:
                if (((TraversedNode) node).isBlocking) {
                    booleanRef.j = false;
                    // One blocking node clears the flag and ends the traversal, so later nodes are
                    // never visited.
                    return TraverseDescendantsAction.CancelTraversal;
                }
                return action;
            default:
                if (((TextLayout) node).f.a.a.k.length() > 0) {
                    booleanRef.j = false;
                }
                return Unit.a;
        }
    }

    /**
     * This constructor always builds mode 0.
     */
    public DragAndDropTraversalFunction(LazyMapSource source, DragAndDropNode node, BooleanRef booleanRef) {
        this.mode = (byte) 0;
        this.session = booleanRef;
    }
}
