/*
 * Implements a lazy-list prefetch strategy that tracks one prefetch request for the item just past
 * the visible edge. onScroll picks that neighbour in the scroll direction, cancels the old request
 * when the direction flips and schedules a new one. It marks the request urgent when the delta
 * reaches past the edge. onItemsChanged cancels a request whose index no longer matches the edge
 * neighbour, and after a count change following a nonzero scroll it schedules again. The five
 * fields carry this state between callbacks.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import kotlin.collections.CollectionsKt;

/**
 * Prefetches the item just past the visible edge in the direction of scrolling.
 */
public final class ScrollFocusTracker implements LazyListPrefetchStrategy {

    /**
     * Index with an outstanding prefetch; -1 marks none.
     */
    public int focusedIndex;
    public boolean lastDirectionReversed;
    public int lastItemCount;
    public float lastScrollDelta;
    /**
     * Holds the PrefetchHandle from schedulePrefetch, typed Object, so each use casts it.
     */
    public Object pendingJob;

    /**
     * Grid version of findAdjacentIndex. Vertical grids use the edge cell's index and others its
     * previousLane, plus 1 for reverse and minus 1 otherwise. first/last throw on an empty visible
     * list.
     */
    public static int findAdjacentCellIndex(LazyGridMeasureResult lazyLayoutInfo, boolean reverse) {
        LayoutOrientation orientation = LayoutOrientation.Vertical;

        return reverse
                ? (lazyLayoutInfo.getOrientation() == orientation
                ? ((LazyGridItemInfo) CollectionsKt.last(lazyLayoutInfo.getVisibleItemsInfo())).getIndex()
                : ((LazyGridItemInfo) CollectionsKt.last(lazyLayoutInfo.getVisibleItemsInfo())).previousLane) + 1
                : (lazyLayoutInfo.getOrientation() == orientation
                ? ((LazyGridItemInfo) CollectionsKt.first(lazyLayoutInfo.getVisibleItemsInfo())).getIndex()
                : ((LazyGridItemInfo) CollectionsKt.first(lazyLayoutInfo.getVisibleItemsInfo())).previousLane) - 1;
    }

    /**
     * With reverse, returns last visible index + 1 (visible 4..9 gives 10); otherwise first − 1
     * (gives 3). The result can be −1 or equal the item count, so callers range-check it. It
     * throws on an empty visible list, so callers test emptiness first.
     */
    public static int findAdjacentIndex(LazyListMeasureResult state, boolean reverse) {
        if (reverse) {
            return ((LazyListItemInfo) CollectionsKt.last(state.getVisibleItemsInfo())).getIndex() + 1;
        }
        return ((LazyListItemInfo) CollectionsKt.first(state.getVisibleItemsInfo())).getIndex() - 1;
    }

    @Override
    public final void onItemsChanged(LazyMapSource partialModifier, LazyListMeasureResult state) {
        List visibleItems = state.getVisibleItemsInfo();
        int i = this.focusedIndex;

        boolean lastDirectionReversed = this.lastDirectionReversed;

        // If the neighbour for the last direction has moved, for example after items were inserted
        // before it, the pending request targets the wrong item and is cancelled.
        if (i != -1 && !visibleItems.isEmpty()) {
            int expectedIndex = findAdjacentIndex(state, lastDirectionReversed);
            if (i != expectedIndex) {
                this.focusedIndex = -1;
                LazyLayoutPrefetchState.PrefetchHandle handle = (LazyLayoutPrefetchState.PrefetchHandle) this.pendingJob;
                if (handle != null) {
                    handle.cancel();
                }
                this.pendingJob = null;
            }
        }

        int totalItems = state.getTotalItemsCount();
        int i2 = this.lastItemCount;
        // Re-prefetches only if the count changed since the last call, the last scroll moved and
        // items are visible. For example, a count going from 20 to 25 after delta −3 prefetches
        // last visible + 1.
        if (i2 != -1) {
            float scrollDelta = this.lastScrollDelta;
            if (scrollDelta != 0.0f && i2 != totalItems && !visibleItems.isEmpty()) {
                boolean flushStart = scrollDelta < 0.0f;
                int nextIndex = findAdjacentIndex(state, flushStart);
                // Guards both ends: −1 before the first item and totalItems past the last.
                if (nextIndex >= 0 && nextIndex < totalItems) {
                    this.focusedIndex = nextIndex;
                    this.pendingJob = partialModifier.schedulePrefetch(nextIndex, null);
                }
            }
        }

        // Recorded on every call so the next call can compare counts.
        this.lastItemCount = totalItems;
    }

    @Override
    public final void onScroll(LazyMapSource partialModifier, float delta, LazyListMeasureResult state) {
        List items = state.getVisibleItemsInfo();
        if (!items.isEmpty()) {
            // A negative delta targets the item after the last visible one; a positive delta
            // targets the one before the first.
            boolean directionReverse = delta < 0.0f;

            int nextIndex = findAdjacentIndex(state, directionReverse);
            if (nextIndex >= 0 && nextIndex < state.getTotalItemsCount()) {
                // Schedules only when the target changes, so repeated scrolls toward the same
                // neighbour keep a single request.
                if (nextIndex != this.focusedIndex) {
                    // Only a direction flip cancels the previous handle; otherwise the new handle
                    // simply replaces it in pendingJob.
                    if (this.lastDirectionReversed != directionReverse) {
                        this.focusedIndex = -1;
                        LazyLayoutPrefetchState.PrefetchHandle handle = (LazyLayoutPrefetchState.PrefetchHandle) this.pendingJob;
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
                    LazyListItemInfo edgeItem = (LazyListItemInfo) CollectionsKt.last(items);
                    int visibleStart = edgeItem.getOffset() + edgeItem.getSize();

                    // This is the distance from the last item's end to the viewport end, plus
                    // spacing. An item ending at 1010 with the viewport end at 1000 and spacing 8
                    // gives 18, and a delta of −25 exceeds it, so the request becomes urgent.
                    float edgeSpacing = visibleStart - state.getViewportEndOffset();
                    float distanceToEdge = edgeSpacing + state.getMainAxisItemSpacing();
                    if (distanceToEdge < -delta) {
                        LazyLayoutPrefetchState.PrefetchHandle handle = (LazyLayoutPrefetchState.PrefetchHandle) this.pendingJob;
                        if (handle != null) {
                            handle.markAsUrgent();
                        }
                    }
                } else {
                    LazyListItemInfo edgeItem = (LazyListItemInfo) CollectionsKt.first(items);
                    int visibleStart = edgeItem.getOffset();

                    // This is how far the first item starts before the viewport start, and the
                    // request is urgent when the positive delta is larger. No item spacing is
                    // added on this side.
                    float edgeSpacing = state.getViewportStartOffset() - visibleStart;
                    if (edgeSpacing < delta) {
                        LazyLayoutPrefetchState.PrefetchHandle handle = (LazyLayoutPrefetchState.PrefetchHandle) this.pendingJob;
                        if (handle != null) {
                            handle.markAsUrgent();
                        }
                    }
                }
            }
        }

        // Stored even when nothing is visible, for onItemsChanged to read.
        this.lastScrollDelta = delta;
    }

    @Override
    public final void prefetchRange(NestedPrefetchScope partialModifier, int i3) {
        // Prefetches i3 onward; a prefetchCount of −1 means 2, so i3 = 5 prefetches 5 and 6.
        int j = partialModifier.prefetchCount;
        if (j == -1) j = 2;

        for (int i = 0; i < j; i++) {
            partialModifier.prefetchItem(i3 + i);
        }
    }
}
