package unnamed;

import java.util.List;

/**
 * Prefetches the item just past the visible edge in the direction of scrolling.
 */
public final class ScrollFocusTracker implements ScrollPrefetchStrategy {

    /**
     * -1 means no index is tracked and no prefetch is pending for it.
     */
    public int focusedIndex;
    public boolean lastDirectionReversed;
    public int lastItemCount;
    public float lastScrollDelta;
    public Object pendingJob;

    /**
     * Returns the index just past the last visible cell when reverse is set, else the one just
     * before the first. Vertical grids use previousIndex, other orientations previousLane. The
     * result can fall outside the item range, so callers must bound-check it.
     */
    public static int findAdjacentCellIndex(GridLayoutResult lazyLayoutInfo, boolean reverse) {
        LayoutOrientation orientation = LayoutOrientation.Vertical;

        return reverse
                ? (lazyLayoutInfo.orientation == orientation
                ? ((GridItemInfo) CollectionUtilsKt.last(lazyLayoutInfo.visibleItems)).previousIndex
                : ((GridItemInfo) CollectionUtilsKt.last(lazyLayoutInfo.visibleItems)).previousLane) + 1
                : (lazyLayoutInfo.orientation == orientation
                ? ((GridItemInfo) CollectionUtilsKt.first(lazyLayoutInfo.visibleItems)).previousIndex
                : ((GridItemInfo) CollectionUtilsKt.first(lazyLayoutInfo.visibleItems)).previousLane) - 1;
    }

    /**
     * With visible items 4..9, reverse gives 10 and forward gives 3. Callers check that
     * visibleItems is not empty before calling.
     */
    public static int findAdjacentIndex(ListLayoutResult state, boolean reverse) {
        if (reverse) {
            return ((ListItemInfo) CollectionUtilsKt.last(state.visibleItems)).index + 1;
        }
        return ((ListItemInfo) CollectionUtilsKt.first(state.visibleItems)).index - 1;
    }

    @Override
    public final void onItemsChanged(LazyMapSource partialModifier, ListLayoutResult state) {
        List visibleItems = state.visibleItems;
        int i = this.focusedIndex;

        boolean lastDirectionReversed = this.lastDirectionReversed;

        // If the layout moved and the tracked index is no longer adjacent in the last scroll
        // direction, the pending prefetch is cancelled and forgotten.
        if (i != -1 && !visibleItems.isEmpty()) {
            int expectedIndex = findAdjacentIndex(state, lastDirectionReversed);
            if (i != expectedIndex) {
                this.focusedIndex = -1;
                PrefetchHandle handle = (PrefetchHandle) this.pendingJob;
                if (handle != null) {
                    handle.cancel();
                }
                this.pendingJob = null;
            }
        }

        int totalItems = state.totalItemsCount;
        int i2 = this.lastItemCount;
        // -1 is treated as no recorded count. A changed item count after a non-zero scroll
        // re-targets the prefetch in the last scroll direction.
        if (i2 != -1) {
            float scrollDelta = this.lastScrollDelta;
            if (scrollDelta != 0.0f && i2 != totalItems && !visibleItems.isEmpty()) {
                boolean flushStart = scrollDelta < 0.0f;
                int nextIndex = findAdjacentIndex(state, flushStart);
                // Skips indices outside the list. For example, a first visible index of 0 with
                // forward direction gives -1.
                if (nextIndex >= 0 && nextIndex < totalItems) {
                    this.focusedIndex = nextIndex;
                    this.pendingJob = partialModifier.schedulePrefetch(nextIndex, null);
                }
            }
        }

        // Recorded after the comparison, so the next call compares against this pass.
        this.lastItemCount = totalItems;
    }

    @Override
    public final void onScrolled(LazyMapSource partialModifier, float delta, ListLayoutResult state) {
        List items = state.visibleItems;
        if (!items.isEmpty()) {
            boolean directionReverse = delta < 0.0f;

            int nextIndex = findAdjacentIndex(state, directionReverse);
            if (nextIndex >= 0 && nextIndex < state.totalItemsCount) {
                // Repeated frames toward the same edge reuse the pending job instead of scheduling
                // it again.
                if (nextIndex != this.focusedIndex) {
                    // A direction flip cancels the job for the opposite edge before a new one is
                    // scheduled.
                    if (this.lastDirectionReversed != directionReverse) {
                        this.focusedIndex = -1;
                        PrefetchHandle handle = (PrefetchHandle) this.pendingJob;
                        if (handle != null) {
                            handle.cancel();
                        }
                        this.pendingJob = null;
                    }

                    this.lastDirectionReversed = directionReverse;
                    this.focusedIndex = nextIndex;
                    this.pendingJob = partialModifier.schedulePrefetch(nextIndex, null);
                }

                if (directionReverse) {
                    ListItemInfo edgeItem = (ListItemInfo) CollectionUtilsKt.last(items);
                    int visibleStart = edgeItem.offset + edgeItem.size;

                    float edgeSpacing = visibleStart - state.viewportEnd;
                    float distanceToEdge = edgeSpacing + state.itemSpacing;
                    // Urgent when this frame's scroll exceeds the room left. For example, the last
                    // item ends at 1010, viewportEnd is 1000 and spacing is 8, so the room is 18;
                    // a delta of -20 marks the job urgent.
                    if (distanceToEdge < -delta) {
                        PrefetchHandle handle = (PrefetchHandle) this.pendingJob;
                        if (handle != null) {
                            handle.markUrgent();
                        }
                    }
                } else {
                    ListItemInfo edgeItem = (ListItemInfo) CollectionUtilsKt.first(items);
                    int visibleStart = edgeItem.offset;

                    float edgeSpacing = state.viewportStart - visibleStart;
                    // For example, viewportStart 0 and first offset -12 give 12, so a delta of 15
                    // marks the job urgent.
                    if (edgeSpacing < delta) {
                        PrefetchHandle handle = (PrefetchHandle) this.pendingJob;
                        if (handle != null) {
                            handle.markUrgent();
                        }
                    }
                }
            }
        }

        // Stored even when nothing is visible, so onItemsChanged sees the latest direction.
        this.lastScrollDelta = delta;
    }

    @Override
    public final void prefetchRange(NestedPrefetchScope partialModifier, int i3) {
        int j = partialModifier.prefetchCount;
        // -1 means unset and falls back to 2, prefetching i3 through i3 + j - 1.
        if (j == -1) j = 2;

        for (int i = 0; i < j; i++) {
            partialModifier.prefetchItem(i3 + i);
        }
    }
}
