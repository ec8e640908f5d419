/*
 * Draws its content and then records it into the holder's GraphicsLayer, using the current draw
 * size and the layout node's density. It also publishes its coordinator to holder.coordinates when
 * globally positioned and clears it to null on detach.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.NodeCoordinator;

public final class ObservableSlot extends Modifier.Node implements DrawModifierNode, PositionAwareNode {
    public LayerHolder holder;

    @Override
    public final void onDetach() {
        holder.coordinates.setValue(null);
    }

    @Override
    public final void onGloballyPositioned(NodeCoordinator coordinator) {
        // Positions reported while the chain's tail is detached are ignored, leaving the previous
        // value in place.
        if (coordinator.getTail().isAttached()) {
            holder.coordinates.setValue(coordinator);
        }
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        scope.drawContent();
        GraphicsLayer layer = holder.layer;
        long size = DrawUtils.toIntSize(DrawUtils.size(scope.getDrawContext()));
        Density density = DelegatableNodeKt.requireLayoutNode(this).getDensity();
        // Content is drawn before recording, and the kind-1 lambda carries the density, this node
        // and the scope.
        DrawRecords.record(scope, layer, size, new DispatchLambda2(density, this, scope, (byte) 1));
    }
}
