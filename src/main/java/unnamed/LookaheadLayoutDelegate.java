/*
 * Holds the lookahead-pass measure result, position and alignment lines for one NodeCoordinator.
 * Density, font scale, layout direction, parent data and the layout node are all forwarded to that
 * coordinator. Neighbouring delegates are reached through the coordinator's inner and outer
 * coordinators, and calculateOffsetTo walks outward along them to sum positions. setMeasureResult
 * must run before placement: placeAt stores the position through setPosition, which notifies the
 * node's lookahead pass and applies rulers. Unless shallowPlacing is set, placeAt then calls
 * remeasure, which asks the stored result to place its children.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.layout.LookaheadLayoutCoordinates;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class LookaheadLayoutDelegate extends LayoutNodeLayoutDelegate implements Measurable {
    /**
     * Created lazily the first time setMeasureResult sees changed lines, then reused for every
     * later result.
     */
    public LinkedHashMap alignmentLines;
    /**
     * Stays null until setMeasureResult receives a non-null result; isMeasured and
     * requireMeasureResult both test it.
     */
    public MeasureOutcome measureResult;
    public final NodeCoordinator wrapped;
    public long position;
    public final LookaheadLayoutCoordinates lookaheadScope;
    public final InvalidationSet invalidationSet;

    /**
     * Sums the packed positions of this delegate and each outer delegate up to, but not including,
     * ancestor, so ancestor must lie on the outer chain. Example: this delegate at (3,4), its
     * outer delegate at (10,0), and the next one being ancestor gives (13,4).
     */
    public final long calculateOffsetTo(LookaheadLayoutDelegate ancestor, boolean includeThis) {
        LookaheadLayoutDelegate node = this;
        long offset = 0L;
        while (!node.equals(ancestor)) {
            // When includeThis is true, a delegate marked placedInMotionFrame adds nothing. When
            // it is false, every position on the way counts.
            if (!node.placedInMotionFrame || !includeThis) {
                offset = PackedIntPair.plus(offset, node.position);
            }
            NodeCoordinator outer = node.wrapped.getOuterCoordinator$ui_release();
            node = outer.getLookaheadDelegate();
        }
        return offset;
    }

    @Override
    public final LayoutNodeLayoutDelegate getPrevDelegate() {
        NodeCoordinator inner = this.wrapped.getInnerCoordinator$ui_release();
        if (inner != null) {
            return inner.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final LayoutCoordinates getLookaheadScope() {
        return this.lookaheadScope;
    }

    @Override
    public final float getFontScale() {
        return this.wrapped.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrapped.getLayoutNode().direction;
    }

    @Override
    public final boolean isLookahead() {
        return true;
    }

    @Override
    public final boolean isMeasured() {
        return this.measureResult != null;
    }

    @Override
    public final LayoutNode getLayoutNode() {
        return this.wrapped.getLayoutNode();
    }

    @Override
    public final float getDensity() {
        return this.wrapped.getDensity();
    }

    @Override
    public final MeasureOutcome requireMeasureResult() {
        MeasureOutcome result = this.measureResult;
        if (result == null) {
            throw SaltedText.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return result;
    }

    @Override
    public final LayoutNodeLayoutDelegate getNextDelegate() {
        NodeCoordinator outer = this.wrapped.getOuterCoordinator$ui_release();
        if (outer != null) {
            return outer.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final void replaceAtPosition() {
        // Re-places at the stored position; placeAt ignores the zero z-index and the null layer
        // block anyway.
        placeAt(this.position, 0.0F, null);
    }

    /**
     * Packs width into the high 32 bits and height into the low 32 bits, so 100 by 50 becomes (100
     * << 32) | 50. A null result records size 0.
     */
    public final void setMeasureResult(MeasureOutcome result) {
        if (result != null) {
            int width = result.getWidth();
            setMeasuredSize(result.getHeight() & 0xffffffffL | (long) width << 32);
        } else {
            setMeasuredSize(0L);
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.measureResult, result) && result != null) {
            Map linkedHashMap = this.alignmentLines;
            // Lines are copied, and the lookahead alignment tracker marked dirty, only for a new
            // non-null result whose lines differ from the stored ones with at least one side
            // non-empty. Two empty maps skip all of this.
            if ((linkedHashMap != null && !linkedHashMap.isEmpty() || !result.getAlignmentLines().isEmpty())
                    && !kotlin.jvm.internal.Intrinsics.areEqual(result.getAlignmentLines(), this.alignmentLines)) {
                LookaheadPassDelegate lookaheadAlignmentLinesOwner = this.wrapped.getLayoutNode().nodeDelegate.lookaheadPass;
                lookaheadAlignmentLinesOwner.alignmentTracker.markDirty();
                LinkedHashMap linkedHashMap2 = this.alignmentLines;
                if (linkedHashMap2 == null) {
                    linkedHashMap2 = new LinkedHashMap<>();
                    this.alignmentLines = linkedHashMap2;
                }
                // The map is reused, so clearing before putAll drops lines the new result no
                // longer has.
                linkedHashMap2.clear();
                linkedHashMap2.putAll(result.getAlignmentLines());
            }
        }
        this.measureResult = result;
    }

    public void remeasure() {
        // Despite the name, this places the stored result's children; it throws if
        // setMeasureResult has not supplied a result.
        requireMeasureResult().placeChildren();
    }

    public final long getPackedSize() {
        // Same packing as setMeasureResult: width in the high word, height masked into the low
        // word.
        return (long) this.width << 32 | this.height & 0xffffffffL;
    }

    @Override
    public final long getPositionValue() {
        return this.position;
    }

    @Override
    public final Object getParentData() {
        return this.wrapped.getParentData();
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        setPosition(position);
        if (shallowPlacing) {
            return;
        }
        remeasure();
    }

    public LookaheadLayoutDelegate(NodeCoordinator wrapped) {
        this.wrapped = wrapped;
        this.position = 0L;
        this.lookaheadScope = new LookaheadLayoutCoordinates(this);
        InvalidationSet sharedEmpty = InvalidationSets.EMPTY;
        this.invalidationSet = new InvalidationSet();
    }

    public final void setPosition(long position) {
        // The lookahead-pass notification and the alignment invalidation happen only when the
        // position actually changes.
        if (!PackedIntPair.isSame(this.position, position)) {
            this.position = position;
            NodeCoordinator coordinator = this.wrapped;
            LookaheadPassDelegate lookaheadAlignmentLinesOwner = coordinator.getLayoutNode().nodeDelegate.lookaheadPass;
            if (lookaheadAlignmentLinesOwner != null) {
                lookaheadAlignmentLinesOwner.onPositionChanged();
            }
            LayoutNodeLayoutDelegate.invalidateAlignments(coordinator);
        }
        // Rulers are reapplied on every call, whether or not the position changed, unless
        // placingForAlignment is set. This throws when no measure result is stored.
        if (!placingForAlignment) {
            applyRulers(requireMeasureResult());
        }
    }
}
