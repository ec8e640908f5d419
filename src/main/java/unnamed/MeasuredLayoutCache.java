/*
 * Caches alignment line positions for one AlignmentLinesOwner. Lines are read from measure results
 * when kind is 0 and from lookahead results for any other kind. recalculate empties the map, hands
 * a kind-5 ChildVisitor to the owner's children, then lays the inner coordinator's own lines over
 * the result. applyValue lifts a line position up the coordinator chain into the owner's space and
 * merges it. invalidateAll marks the cache dirty and climbs the parents, while resolveParent picks
 * queryOwner from the usage flags.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.OwnedLayer;
import androidx.compose.ui.platform.RenderNodeLayer;
import kotlin.collections.MapsKt;

public final class MeasuredLayoutCache {
    /**
     * usedInMeasure and usedInLayout together form needsLayout, and they decide whether
     * invalidateAll requests a new measure, a new layout, or both.
     */
    public boolean usedInMeasure;
    public boolean usedInLayout;
    /**
     * Set only by resolveParent: it holds the owner itself when its lines are in use, otherwise an
     * ancestor's choice or null.
     */
    public AlignmentLinesOwner queryOwner;
    public final byte kind;
    public final AlignmentLinesOwner owner;
    /**
     * Starts true and is cleared only by recalculate. invalidateAll sets it again.
     */
    public boolean dirty;
    public final HashMap values;

    public MeasuredLayoutCache(AlignmentLinesOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
        dirty = true;
        values = new HashMap<>();
    }

    // Carries the line position up the coordinator chain to the owner and merges it into the map
    public final void applyValue(AlignmentLine alignmentLine, int value, NodeCoordinator coordinator) {
        // The line value is packed twice into one long as float bits, x in the high 32 and y in
        // the low 32, so either axis can be read later.
        float f = value;
        long xBits = Float.floatToRawIntBits(f);
        long yBits = Float.floatToRawIntBits(f);
        long high = xBits << 32;
        long low = yBits & 0xffffffffL;
        // The outer loop repacks position from high and low, and it runs again only when an
        // ancestor coordinator has its own value for the line.
        while (true) {
            long position = high | low;
            while (true) {
                // Kind 0 maps the point through the coordinator's layer matrix (skipped when there
                // is no layer or it is identity) and then applies coordinator.position. Other
                // kinds add the lookahead delegate's position instead.
                switch (this.kind) {
                    case 0:
                        {
                            OwnedLayer layer = coordinator.layer;
                            if (layer != null) {
                                RenderNodeLayer nodeLayer = (RenderNodeLayer) layer;
                                float[] matrix = nodeLayer.getMatrix();
                                if (!nodeLayer.isIdentity) {
                                    position = Matrices.mapPoint(position, matrix);
                                }
                            }
                            position = PackedVectors.offsetBy(position, coordinator.position);
                            break;
                        }
                    default:
                        {
                            LookaheadLayoutDelegate delegate = coordinator.getLookaheadDelegate();
                            long offset = delegate.position;
                            long x = Float.floatToRawIntBits((int) (offset >> 32));
                            position = Offset.plus(Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL | x << 32, position);
                            break;
                        }
                }
                // Climbing stops at the owner's inner coordinator, which is not itself
                // transformed.
                coordinator = coordinator.wrappedBy;
                if (!coordinator.equals(this.owner.getInnerCoordinator())) {
                    // An intermediate coordinator with its own value for this line replaces the
                    // carried position with that value. That coordinator's transform is then
                    // applied on the next pass.
                    if (getValuesFor(coordinator).containsKey(alignmentLine)) {
                        float lineValue = getValueFor(coordinator, alignmentLine);
                        long lineX = Float.floatToRawIntBits(lineValue);
                        long lineY = Float.floatToRawIntBits(lineValue);
                        high = lineX << 32;
                        low = lineY & 0xffffffffL;
                        break;
                    }
                    continue;
                }
                // Horizontal lines read y from the low bits, vertical lines read x. The result is
                // rounded to an int.
                int round = Math.round(alignmentLine instanceof HorizontalAlignmentLine ? Float.intBitsToFloat((int) (position & 0xffffffffL))
                        : Float.intBitsToFloat((int) (position >> 32)));
                HashMap map = this.values;
                // When the line is already stored, its merger combines the old and new ints.
                // Otherwise the new value is stored as is. For example, a horizontal line whose
                // packed y is 7.4 yields 7 before any merge.
                if (map.containsKey(alignmentLine)) {
                    int previous = ((Number) MapsKt.getValue(map, alignmentLine)).intValue();
                    FunctionHolder defaultLine = AlignmentLineDefaults.defaultLine;
                    round = ((Number) alignmentLine.getMerger$ui_release().invoke(previous, round)).intValue();
                }
                map.put(alignmentLine, round);
                return;
            }
        }
    }

    /**
     * These are the lines measured at the coordinator itself: its measure result for kind 0,
     * otherwise its lookahead delegate's result, which requireMeasureResult requires to exist.
     */
    public final Map getValuesFor(NodeCoordinator coordinator) {
        switch (kind) {
            case 0:
                return coordinator.getMeasureResult$ui_release().getAlignmentLines();
            default:
                {
                    LookaheadLayoutDelegate delegate = coordinator.getLookaheadDelegate();
                    return delegate.requireMeasureResult().getAlignmentLines();
                }
        }
    }

    /**
     * Reads a single line from the same source getValuesFor uses, so the two agree on measure
     * versus lookahead.
     */
    public final int getValueFor(NodeCoordinator coordinator, AlignmentLine alignmentLine) {
        switch (this.kind) {
            case 0:
                return coordinator.getAlignmentValue(alignmentLine);
            default:
                {
                    LookaheadDelegate placeable = coordinator.getLookaheadDelegate();
                    return placeable.getAlignmentValue(alignmentLine);
                }
        }
    }

    public final boolean needsLayout() {
        return usedInMeasure || usedInLayout;
    }

    /**
     * queryOwner is resolved afresh before the test, so the answer follows the current usage
     * flags.
     */
    public final boolean hasParent() {
        resolveParent();
        return queryOwner != null;
    }

    public final void invalidateAll() {
        dirty = true;
        AlignmentLinesOwner owner = this.owner;
        AlignmentLinesOwner parent = owner.getParentAlignmentLinesOwner();
        // A root owner is only marked dirty, and no measure or layout is requested for it.
        // Otherwise each ancestor's cache is invalidated in turn up to the root.
        if (parent == null) {
            return;
        }
        if (usedInMeasure) {
            owner.requestMeasure();
        }
        if (usedInLayout) {
            owner.requestLayout();
        }
        parent.getAlignmentLines().invalidateAll();
    }

    public final void recalculate() {
        HashMap map = this.values;
        map.clear();
        // Children are visited before the inner coordinator's lines are added, so putAll
        // overwrites any child-derived entry for the same line with the owner's own value.
        ChildVisitor visitor = new ChildVisitor(this, (byte) 5);
        AlignmentLinesOwner owner = this.owner;
        owner.forEachChildAlignmentLinesOwner(visitor);
        map.putAll(getValuesFor(owner.getInnerCoordinator()));
        // Cleared last, so a recalculation that throws leaves the cache dirty.
        dirty = false;
    }

    public final void resolveParent() {
        boolean required = needsLayout();
        AlignmentLinesOwner resolved = this.owner;
        // An owner in use resolves to itself. Otherwise the parent's queryOwner is adopted if that
        // owner is in use. A root with no parent leaves queryOwner unchanged.
        if (!required) {
            AlignmentLinesOwner parent = resolved.getParentAlignmentLinesOwner();
            if (parent == null) {
                return;
            }
            resolved = parent.getAlignmentLines().queryOwner;
            if (resolved == null || !resolved.getAlignmentLines().needsLayout()) {
                AlignmentLinesOwner previous = this.queryOwner;
                // When neither is in use, the current queryOwner is kept if it is null or still in
                // use. Otherwise that owner's parent is re-resolved and its queryOwner taken, or
                // null when there is no parent.
                if (previous == null || previous.getAlignmentLines().needsLayout()) {
                    return;
                }
                AlignmentLinesOwner parent1 = previous.getParentAlignmentLinesOwner();
                if (parent1 != null) {
                    MeasuredLayoutCache lines = parent1.getAlignmentLines();
                    if (lines != null) {
                        lines.resolveParent();
                    }
                }
                AlignmentLinesOwner parent2 = previous.getParentAlignmentLinesOwner();
                if (parent2 != null) {
                    MeasuredLayoutCache lines = parent2.getAlignmentLines();
                    if (lines != null) {
                        resolved = lines.queryOwner;
                    } else {
                        resolved = null;
                    }
                } else {
                    resolved = null;
                }
            }
        }
        this.queryOwner = resolved;
    }
}
