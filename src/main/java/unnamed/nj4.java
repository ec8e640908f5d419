/*
 * Measures its child after converting x, z, y and A with scope.v0 and passing the negated sums x+z
 * and y+A with the incoming constraints to sn0.i. It then reports the child's width and height
 * plus those sums through sn0.g and sn0.f, and hands placement to a SuspendLambdaCallback of kind
 * 22 that holds this node and the placeable.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;

/**
 * 按四边内边距缩小约束后测量内容，并把内边距计入自身尺寸。
 */
public final class nj4 extends Modifier.Node implements LayoutModifierNode {
    public float A;
    public boolean B;
    public float x;
    public float y;
    public float z;

    @Override
    public final MeasureResult c(fg3 scope, Measurable measurable, long constraints) {
        int i1 = scope.v0(this.x);
        int i2 = scope.v0(this.z) + i1;
        int i3 = scope.v0(this.y);
        int i4 = scope.v0(this.A) + i3;
        Placeable placeable = measurable.F(sn0.i(-i2, -i4, constraints));
        int width = sn0.g(placeable.getWidth() + i2, constraints);
        int height = sn0.f(placeable.getHeight() + i4, constraints);
        SuspendLambdaCallback action = new SuspendLambdaCallback(this, placeable, (byte) 22);
        return scope.O(width, height, bk1.j, action);
    }
}
