package unnamed;

/**
 * Scroll container modifier. It measures the child without a bound on the scroll axis, clamps its
 * own size to the constraints, and publishes the overflow as the maximum scroll value.
 */
public final class ScrollLayoutModifier extends ur3 implements ct2, ys5 {

    public po5 scrollState;
    public boolean vertical;

    @Override
    public final void D0(it5 receiver) {
        gt5.m(receiver);
        ko5 valueProvider = new ko5(this, (byte) 0);
        ko5 maxValueProvider = new ko5(this, (byte) 1);
        eo5 axisRange = new eo5(valueProvider, maxValueProvider, false);
        if (this.vertical) {
            ht5 verticalKey = ft5.v;
            ep2 verticalProperty = gt5.a[13];
            receiver.a(verticalKey, axisRange);
        } else {
            ht5 horizontalKey = ft5.u;
            ep2 horizontalProperty = gt5.a[12];
            receiver.a(horizontalKey, axisRange);
        }
    }

    @Override
    public final int f(z53 scope, zf3 measurable, int i) {
        // Intrinsic queries pass Integer.MAX_VALUE along the scroll axis, matching the unbounded
        // measurement.
        return measurable.z(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final eg3 c(fg3 measure, zf3 measurable, long j) {
        a67.n(j, this.vertical ? hi4.Vertical : hi4.Horizontal);
        int maxHeight = this.vertical ? Integer.MAX_VALUE : rn0.g(j);
        // The maximum is unbounded only on the scroll axis. The cross axis keeps the incoming
        // limit.
        lp4 placeable = measurable.F(rn0.a(j, 0, this.vertical ? rn0.h(j) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int width = placeable.j;
        int h = rn0.h(j);
        if (width > h) {
            width = h;
        }
        int height = placeable.k;
        int g = rn0.g(j);
        if (height > g) {
            height = g;
        }
        // A child 1500 high under a 1000 limit gives height 1000 and overflow 500. Content that
        // fits gives 0.
        int heightOverflow = placeable.k - height;
        int widthOverflow = placeable.j - width;
        int overflow = this.vertical ? heightOverflow : widthOverflow;
        po5 state = this.scrollState;
        jl4 maxValueState = state.f;
        jl4 valueState = state.a;
        // The new maximum is stored before the current value is clamped to it.
        maxValueState.h(overflow);
        c16 snapshot = zv2.y();
        az1 readObserver = snapshot != null ? snapshot.e() : null;
        // The read and clamp run between zv2.E and zv2.L. The finally block ensures L runs even if
        // the clamp throws.
        c16 previous = zv2.E(snapshot);
        try {
            // When the content shrinks, a value of 700 with a new overflow of 500 is pulled back
            // to 500.
            if (valueState.g() > overflow) {
                valueState.h(overflow);
            }
        } finally {
            zv2.L(snapshot, previous, readObserver);
        }
        // Records the viewport size on the scroll axis, followed by the full content size.
        this.scrollState.b.h(this.vertical ? height : width);
        this.scrollState.c.h(this.vertical ? placeable.k : placeable.j);
        this.scrollState.d.setValue(Boolean.FALSE);
        wx2 placement = new wx2((byte) 3, overflow, this, placeable);
        return measure.O(width, height, bk1.j, placement);
    }

    @Override
    public final int g0(z53 scope, zf3 measurable, int i) {
        return measurable.b(this.vertical ? i : Integer.MAX_VALUE);
    }

    @Override
    public final int n0(z53 scope, zf3 measurable, int i) {
        return measurable.b0(this.vertical ? i : Integer.MAX_VALUE);
    }

    @Override
    public final int w0(z53 scope, zf3 measurable, int i) {
        return measurable.p(this.vertical ? Integer.MAX_VALUE : i);
    }
}
