/*
 * Measures one lazy-layout item at a given index and wraps the result in a LazyItemLayout.
 * measureItem looks up the key and content type from the ItemProvider, measures the content with
 * the stored MeasureSource, and combines these per-item values with settings fixed at
 * construction.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class ItemMeasurer extends LazyMeasureBase {
    public final ItemProvider itemProvider;
    public final long constraints;
    public final int count;
    public final MeasureSource measurable;
    public final int flags;
    public final int maxSpan;
    public final MeasureSource scope;
    public final MeasureConfig policy;

    /**
     * scope and measurable both receive the same measurable argument.
     */
    public ItemMeasurer(ItemProvider itemProvider, MeasureSource measurable, int maxSpan, MeasureConfig policy, int flags, int count, long constraints) {
        super((byte) 2);
        this.scope = measurable;
        this.policy = policy;
        this.flags = flags;
        this.count = count;
        this.constraints = constraints;
        this.itemProvider = itemProvider;
        this.measurable = measurable;
        this.maxSpan = maxSpan;
    }

    public final LazyItemLayout measureItem(int index, long itemConstraints, int laneIndex, int laneSpan, int spacing) {
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.intervals.getContentType(index);
        List placeables = measure(this.measurable, index, itemConstraints);
        int fixedSize;
        // The item's size is the fixed width when the constraints fix it, else the fixed height;
        // constraints fixing neither reach Checks.fail.
        if (PackedConstraints.hasFixedWidth(itemConstraints)) {
            fixedSize = PackedConstraints.fixedWidth(itemConstraints);
        } else {
            if (!PackedConstraints.hasFixedHeight(itemConstraints)) {
                Checks.fail("does not have fixed height");
            }
            fixedSize = PackedConstraints.fixedHeight(itemConstraints);
        }
        LayoutDirection layoutDirection = this.scope.layoutScope.getLayoutDirection();
        PlacementAnimator layoutAnimation = this.policy.animator;
        int isVertical = this.count;
        int reverseLayout = this.flags;
        long afterContentPadding = this.constraints;
        // laneIndex, laneSpan and spacing pass through unchanged, and itemConstraints is also kept
        // on the result.
        return new LazyItemLayout(index, key, fixedSize, spacing, layoutDirection, reverseLayout, isVertical, placeables, afterContentPadding,
                contentType, layoutAnimation, itemConstraints, laneIndex, laneSpan);
    }
}
