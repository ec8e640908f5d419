package unnamed;

/**
 * 按四边内边距缩小约束后测量内容，并把内边距计入自身尺寸。
 */
public final class nj4 extends ur3 implements ct2 {
    public float A;
    public boolean B;
    public float x;
    public float y;
    public float z;

    @Override
    public final eg3 c(fg3 scope, zf3 measurable, long constraints) {
        // v0 converts each of x, y, z and A on its own before the sums. x plus z shrinks and then
        // grows the width, and y plus A does the same for the height.
        int i1 = scope.v0(this.x);
        int i2 = scope.v0(this.z) + i1;
        int i3 = scope.v0(this.y);
        int i4 = scope.v0(this.A) + i3;
        lp4 placeable = measurable.F(sn0.i(-i2, -i4, constraints));
        int width = sn0.g(placeable.j + i2, constraints);
        int height = sn0.f(placeable.k + i4, constraints);
        SuspendLambdaCallback action = new SuspendLambdaCallback(this, placeable, (byte) 22);
        return scope.O(width, height, bk1.j, action);
    }
}
