/*
 * A layout and semantics node that lets its child grow without limit along one axis, caps its own
 * size to the incoming constraints, and records the difference in a ScrollState. Measuring writes
 * the maximum scroll value, clamps the current value, stores viewport and content sizes, and
 * places the child through a wx2 built with the overflow. Semantics expose a scroll axis range
 * under the vertical or horizontal key, chosen by vertical. The intrinsic queries pass
 * Integer.MAX_VALUE along the scroll axis and pass the given size through across it.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ScrollLayoutModifier extends Modifier.Node implements LayoutModifierNode, SemanticsModifierNode {

    public ScrollState scrollState;
    public boolean vertical;

    @Override
    public final void applySemantics(it5 receiver) {
        gt5.m(receiver);
        ko5 valueProvider = new ko5(this, (byte) 0);
        ko5 maxValueProvider = new ko5(this, (byte) 1);
        ScrollAxisRange axisRange = new ScrollAxisRange(valueProvider, maxValueProvider, false);
        // The range is registered under ft5.v when vertical and under ft5.u otherwise, so only one
        // axis is exposed.
        if (this.vertical) {
            SemanticsPropertyKey verticalKey = ft5.v;
            KProperty verticalProperty = gt5.a[13];
            receiver.a(verticalKey, axisRange);
        } else {
            SemanticsPropertyKey horizontalKey = ft5.u;
            KProperty horizontalProperty = gt5.a[12];
            receiver.a(horizontalKey, axisRange);
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        // When vertical, the width query ignores the given height and asks with Integer.MAX_VALUE.
        return measurable.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final MeasureResult c(fg3 measure, Measurable measurable, long j) {
        a67.n(j, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        // When vertical, the child's height is unlimited; when horizontal, it keeps the incoming
        // bound rn0.g(j).
        int maxHeight = this.vertical ? Integer.MAX_VALUE : rn0.g(j);
        // The width bound is the mirror case: it is rn0.h(j) when vertical and Integer.MAX_VALUE
        // when horizontal.
        Placeable placeable = measurable.F(rn0.a(j, 0, this.vertical ? rn0.h(j) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int width = placeable.getWidth();
        int h = rn0.h(j);
        // The node's own size is the child's size capped at rn0.h(j) wide and rn0.g(j) high.
        if (width > h) {
            width = h;
        }
        int height = placeable.getHeight();
        int g = rn0.g(j);
        if (height > g) {
            height = g;
        }
        // The overflow along the scroll axis is the part of the child cut off by the cap. For
        // example, child height 1500 with a cap of 1000 gives 500, and a child that fits gives 0.
        int heightOverflow = placeable.getHeight() - height;
        int widthOverflow = placeable.getWidth() - width;
        int overflow = this.vertical ? heightOverflow : widthOverflow;
        ScrollState state = this.scrollState;
        MutableIntState maxValueState = state.f;
        MutableIntState valueState = state.a;
        // The new maximum is written before the value is clamped against it.
        maxValueState.setIntValue(overflow);
        // The clamp runs between zv2.E and zv2.L, which receive the current snapshot and its read
        // observer; finally restores them even if the write throws.
        Snapshot snapshot = zv2.y();
        Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        Snapshot previous = zv2.E(snapshot);
        try {
            // For example, value 700 with a new overflow of 500 becomes 500, while 300 stays 300.
            if (valueState.getIntValue() > overflow) {
                valueState.setIntValue(overflow);
            }
        } finally {
            zv2.L(snapshot, previous, readObserver);
        }
        // Records the viewport size, then the full content size, both along the scroll axis.
        this.scrollState.b.h(this.vertical ? height : width);
        this.scrollState.c.h(this.vertical ? placeable.getHeight() : placeable.getWidth());
        this.scrollState.d.setValue(Boolean.FALSE);
        // The placement block receives the overflow, this node and the child, and is run when the
        // layout is placed.
        wx2 placement = new wx2((byte) 3, overflow, this, placeable);
        return measure.O(width, height, bk1.j, placement);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return measurable.minIntrinsicHeight(this.vertical ? i : Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return measurable.maxIntrinsicHeight(this.vertical ? i : Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return measurable.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }
}
