/*
 * Holds one measured item of a lazy layout: its placeables, key, sizes and a packed position, and
 * places them on screen. The constructor takes the tallest placeable as the main-axis size. place
 * or setPosition must then record lastPosition and position before placeItems runs, which puts
 * every placeable at that position shifted by spacing and tells the observer about each one.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyItemLayout implements LazyLayoutMeasuredItem {
    public boolean detached;
    public final int index;
    public final Object key;
    public final int width;
    public final LayoutDirection direction;
    public final List placeables;
    public final long spacing;
    public final Object contentType;
    public final PlacementObserver placementScope;
    public final int lane;
    public final int span;
    /**
     * Stays Integer.MIN_VALUE until setPosition runs, which lets placeItems detect that no
     * position was ever assigned.
     */
    public int lastPosition;
    public final int mainAxisSize;
    public final int offset;
    public final int crossAxis;
    public final int crossAxisStart;
    public final int startIndex;
    public final long packed;
    public long position;
    public int previousIndex;
    public int previousLane;

    public LazyItemLayout(int i, Object obj, int i2, int i3, LayoutDirection layoutDir, int i4, int i5, List list, long j, Object obj2, PlacementObserver observer, long j2, int i6, int i7) {
        this.index = i;
        this.key = obj;
        this.width = i2;
        this.direction = layoutDir;
        this.placeables = list;
        this.spacing = j;
        this.contentType = obj2;
        this.placementScope = observer;
        this.lane = i6;
        this.span = i7;
        this.lastPosition = Integer.MIN_VALUE;
        // The main-axis size is the largest placeable height, or 0 for an empty list; heights 20
        // and 35 give 35.
        int size = list.size();
        int i8 = 0;
        for (int i9 = 0; i9 < size; i9++) {
            Placeable placeable = (Placeable) list.get(i9);
            i8 = Math.max(i8, placeable.getHeight());
        }
        this.mainAxisSize = i8;
        this.offset = i3;
        this.crossAxis = i8;
        this.crossAxisStart = this.width;
        this.startIndex = 0;
        // Packs crossAxisStart into the high 32 bits and crossAxis into the low 32 bits, masking
        // the low half so a negative value cannot fill the high half with ones.
        this.packed = ((long) this.crossAxisStart << 32) | (this.crossAxis & 4294967295L);
        this.position = 0L;
        this.previousIndex = -1;
        this.previousLane = -1;
    }

    @Override // unnamed.LazyItem
    public final int getMainAxisIndex() {
        return this.startIndex;
    }

    @Override // unnamed.LazyItem
    public final int getIndex() {
        return this.index;
    }

    @Override // unnamed.LazyItem
    public final List getPlaceables() {
        return this.placeables;
    }

    @Override // unnamed.LazyItem
    public final int getLane() {
        return this.lane;
    }

    @Override // unnamed.LazyItem
    public final int getCrossAxisStart() {
        return this.crossAxisStart;
    }

    public final void placeItems(Placeable.PlacementScope canvas2) {
        // Stops placement before any position has been set.
        if (this.lastPosition == Integer.MIN_VALUE) {
            Checks.fail("position() should be called first");
        }
        List list = this.placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Placeable placeable = (Placeable) list.get(i);
            int i2 = placeable.getHeight();
            long j = this.position;
            // Reports the placeable's list index and the item key before placing it.
            this.placementScope.notifyPlaced(i, this.key);
            Placeable.PlacementScope.place(canvas2, placeable, PackedIntPair.plus(j, this.spacing));
        }
    }

    @Override // unnamed.LazyItem
    public final int getSpan() {
        return this.span;
    }

    /**
     * Returns the one stored position whatever the argument is.
     */
    @Override // unnamed.LazyItem
    public final long getPosition(int i) {
        return this.position;
    }

    @Override // unnamed.LazyItem
    public final int getOffset() {
        return this.offset;
    }

    /**
     * The end is offset plus the tallest placeable height.
     */
    public final int getMainAxisEnd() {
        return this.crossAxis + this.offset;
    }

    @Override // unnamed.LazyItem
    public final int getMainAxisSize() {
        return this.crossAxis;
    }

    @Override // unnamed.LazyItem
    public final Object getKey() {
        return this.key;
    }

    @Override // unnamed.LazyItem
    public final void place(int i, int i2, int i3) {
        // Passes 0 as the cross-axis offset and -1 for both the previous index and the previous
        // lane.
        setPosition(i, 0, i2, i3, -1, -1);
    }

    @Override // unnamed.LazyItem
    public final void markDetached() {
        this.detached = true;
    }

    public final void setPosition(int i, int i2, int i3, int i4, int i5, int i6) {
        this.lastPosition = i4;
        // Right-to-left layouts mirror the cross offset; with i3 = 300, width 100 and i2 = 20 it
        // becomes 180.
        if (this.direction == LayoutDirection.Rtl) {
            i2 = (i3 - i2) - this.width;
        }
        // Packs i2 into the high 32 bits and i into the low 32 bits; the mask keeps a negative i
        // from overwriting the high half.
        this.position = (i & 4294967295L) | ((long) i2 << 32);
        this.previousIndex = i5;
        this.previousLane = i6;
    }
}
