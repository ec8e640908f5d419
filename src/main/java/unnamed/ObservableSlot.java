package unnamed;

public final class ObservableSlot extends Node implements DrawNode, PositionAwareNode {
    public LayerHolder holder;

    @Override
    public final void onDetach() {
        // Clears the published coordinates so observers never hold a detached coordinator.
        holder.coordinates.setValue(null);
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinator coordinator) {
        // Only coordinators whose tail is attached are published.
        if (coordinator.getTail().isAttached) {
            holder.coordinates.setValue(coordinator);
        }
    }

    @Override
    public final void draw(DrawContentScope scope) {
        // Content is drawn first and then recorded into the holder's layer at the current draw
        // size.
        scope.drawContent();
        RenderLayer layer = holder.layer;
        long size = Interpolator.toIntSize(scope.drawContext.getSize());
        UnitConverter density = NodeUtils.requireLayoutNode(this).density;
        scope.record(layer, size, new DispatchLambda2(density, this, scope, (byte) 1));
    }
}
