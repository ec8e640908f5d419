/*
 * A static dispatcher picks one of several unrelated bodies by a mode byte and casts its three
 * Object arguments to whatever types that body needs. The bodies update an atomic counter tagged
 * with a generation, relocate a bring-into-view rectangle, resolve a selection anchor, drain a
 * queue of pending view requests, unregister a network callback, build a lazy-list item provider,
 * filter animation timeline entries, refresh a layer's outline state, and assemble a page of list
 * entries. No case shares state with another; each reads and writes only the objects passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.net.ConnectivityManager;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.collection.MutableScatterMap;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.gestures.ScrollConfig;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback;
import androidx.compose.ui.unit.IntRect;
import androidx.lifecycle.ViewModelKt;
import androidx.work.impl.constraints.NetworkRequestConstraintController;
import io.ktor.utils.io.ReaderScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import androidx.compose.ui.geometry.Rect;

/**
 * KEPT OUT (record, not in the build): cases of BranchTask that nothing in the tree creates
 * (the tree creates kinds 6 and 24 only) and whose code needs classes the tree lacks, moved verbatim. Library bodies
 * (each marker names its library code; case 20 by javap: compose-runtime
 * androidx.compose.runtime.changelist.OperationKt.attachComposeStackTrace$lambda$1). Cases 10 and 11 are back in
 * BranchTask. They parse; they do not compile.
 */
final class BranchTaskLibraryCases {
    /**
     * The meaning of context, source and holder depends entirely on mode, and a cast fails with
     * ClassCastException if a caller passes the wrong types. Results are Unit, a computed object,
     * or null; any mode without a case falls through to the final null.
     */
    static Object invoke(byte mode, Object context, Object source, Object holder) {
        switch (mode) {
// ---- BranchTask.java lines 65-81 (ktor ReaderScope body) ----
            case 0:
                ReaderScope readerScope = (ReaderScope) context;
                TrackedState trackedState = (TrackedState) source;
                ResultRef ref = (ResultRef) holder;
                readerScope.begin();
                AtomicInteger counter = (AtomicInteger) trackedState.counter;
                int generation = ref.generation;
                int current;
                // Bits 27-30 carry a generation; the count drops only while it still matches.
                do {
                    // The compareAndSet retries whenever another thread changes the counter
                    // between get and set. On a generation mismatch it writes back the same value,
                    // so the loop still ends without a change. For example, with generation 3 and
                    // current 0x18000005, bits 27-30 give 3, so the count drops to 0x18000004.
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
                return Unit.INSTANCE;
// ---- BranchTask.java lines 82-98 (compose-foundation BringIntoView responder) ----
            case 1:
                BringIntoViewResponderNode bringIntoViewNode = (BringIntoViewResponderNode) context;
                LayerCoordinator layerCoordinator = (LayerCoordinator) source;
                // A null result leaves relocated null, so the case returns null and nothing moves.
                Rect localBounds = BringIntoViewResponderNode.localBoundsOf(bringIntoViewNode, layerCoordinator, (DownloadActionLambda) holder);
                Object relocated = null;
                if (localBounds != null) {
                    ViewportNode responder = bringIntoViewNode.responder;
                    // The packed size -1L is the value that triggers the "not placed" error. The
                    // check runs before relocationOffset reads the current size.
                    if (PackedSizes.equal(responder.viewportSize, -1L)) {
                        StateErrors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the sign of both packed coordinates of the offset.
                    relocated = localBounds.translate(responder.relocationOffset(localBounds, responder.currentSize(), 0L) ^ 0x8000000080000000L);
                }
                return relocated;
// ---- BranchTask.java lines 137-145 (compose-foundation text selection) ----
            case 4:
                SelectionState selectionState = (SelectionState) context;
                ItemSource itemSource = (ItemSource) source;
                InfoHolder info = (InfoHolder) holder;
                AnchorResolver anchor = selectionState.anchor;
                // getClass() is called only for its side effect: a null anchor throws
                // NullPointerException here, not inside resolve.
                anchor.getClass();
                List items = itemSource.items();
                return anchor.resolve(info.details.key, items);
// ---- BranchTask.java lines 146-184 (compose-foundation BringIntoView request queue) ----
            case 5:
                ViewportNode viewportNode = (ViewportNode) context;
                ValueHolder valueHolder = (ValueHolder) source;
                ScrollConfig scrollConfig = (ScrollConfig) holder;
                RequestQueue requestQueue = viewportNode.pendingRequests;
                // Pending requests are drained from the end of the vector, last first. Each
                // request whose bounds are null or already fully visible is removed, and its
                // continuation is resumed with Unit. The loop stops at an empty queue or at the
                // first request that is still not fully visible, which stays queued.
                while (true) {
                    MutableVector vector = requestQueue.vector;
                    int last = vector.getSize();
                    if (last == 0) {
                        break;
                    }
                    if (last == 0) {
                        CollectionErrors.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    last--;
                    // The bounds are computed on demand through run(), so they reflect the current
                    // layout, not the layout when the request was queued.
                    Rect requestBounds = (Rect) ((PendingRequest) vector.getContent()[last]).bounds.run();
                    if (requestBounds != null && !ViewportNode.isFullyVisible(viewportNode, requestBounds, 0L, 0L, 3)) {
                        break;
                    }
                    MutableVector vector2 = requestQueue.vector;
                    ((PendingRequest) vector2.removeAt(vector2.getSize() - 1)).continuation.resume(Unit.INSTANCE);
                }
                // Focus tracking switches off once the focused bounds are fully visible. If the
                // bounds are null or still partly hidden, tracking stays on.
                if (viewportNode.trackingFocus) {
                    Rect focusedBounds = (Rect) viewportNode.focusedBounds.run();
                    if (focusedBounds != null) {
                        if (ViewportNode.isFullyVisible(viewportNode, focusedBounds, 0L, 0L, 3)) {
                            viewportNode.trackingFocus = false;
                        }
                    }
                }
                // The scroll target is computed only after the queue is drained, so it is based on
                // the requests that are still unsatisfied.
                valueHolder.value = viewportNode.computeScrollTarget(scrollConfig, 0L);
                return Unit.INSTANCE;
// ---- BranchTask.java lines 205-215 (WorkManager NetworkRequestConstraintController) ----
            case 8:
                Ref.BooleanRef registered = (Ref.BooleanRef) context;
                ConnectivityManager manager = (ConnectivityManager) source;
                NetworkRequestConstraintController callback = (NetworkRequestConstraintController) holder;
                // The callback is unregistered only if the flag records that it was registered;
                // otherwise nothing is called.
                if (registered.element) {
                    Logger2.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister callback");
                    manager.unregisterNetworkCallback(callback);
                }
                return Unit.INSTANCE;
// ---- BranchTask.java lines 216-224 (compose-foundation lazy list item content) ----
            case 9:
                State computedValue = (State) context;
                SuspendSource listState = (SuspendSource) source;
                LazyItemScope composableContext = (LazyItemScope) holder;
                ItemContent content = (ItemContent) computedValue.getValue();
                // The key-index map covers the range currently held in the list state's
                // rangeState, paired with the latest item content.
                NearestRangeKeyIndexMap keyIndexMap = new NearestRangeKeyIndexMap((IntRange) listState.scrollPosition.rangeState.getValue(), content);
                return new ItemProvider(listState, content, composableContext, keyIndexMap);
// ---- BranchTask.java lines 310-338 (compose animation sampling) ----
            case 18:
                AnimationState animatableFloat = (AnimationState) context;
                SnapshotStateList sampledAnimations = (SnapshotStateList) source;
                UnitConverter channelValues = (UnitConverter) holder;
                // An active entry is kept if its key has no channel value, if its value is at
                // least one above the sampled progress, or if its value is below the sampled
                // list's size. With progress 10 and size 2: value 1 is kept (1 < 2), value 11 is
                // kept (10 - 11 = -1), and value 5 is dropped.
                float floatValue = ((Number) animatableFloat.progress.sample()).floatValue();
                int size = sampledAnimations.size();
                SnapshotStateList entries = animatableFloat.entries;
                int size2 = entries.size();
                // The list is allocated only when the first entry matches. If none match, the
                // shared empty list is returned instead of a new one.
                ArrayList arrayList = null;
                for (int i12 = 0; i12 < size2; i12++) {
                    TimelineEntry timeline = (TimelineEntry) entries.get(i12);
                    if (timeline.state().active) {
                        Integer num2 = (Integer) channelValues.get(timeline.key);
                        if (num2 == null || floatValue - num2.intValue() <= -1.0f || num2.intValue() < size) {
                            if (arrayList == null) {
                                arrayList = new ArrayList(entries.size());
                            }
                            arrayList.add(timeline);
                        }
                    }
                }
                if (arrayList != null) {
                    return arrayList;
                }
                return EmptyLists.INSTANCE;
// ---- BranchTask.java lines 339-383 (compose-ui graphics layer outline) ----
            case 19:
                Function1 callback19 = (Function1) context;
                LayerCoordinator coordinator = (LayerCoordinator) source;
                Ref.BooleanRef booleanRef = (Ref.BooleanRef) holder;
                LayerProperties layerProperties = LayerCoordinator.scratchProperties;
                // The callback fills the shared scratch properties. The resulting shape, clip and
                // outline bounds are then compared with the values stored on the coordinator from
                // the previous call.
                callback19.invoke(layerProperties);
                boolean sameShape = kotlin.jvm.internal.Intrinsics.areEqual(coordinator.lastShape, layerProperties.shape);
                boolean clipChanged = coordinator.lastClip != layerProperties.clip;
                Outline outline = layerProperties.shape.createOutline(layerProperties.size, layerProperties.layoutDirection, layerProperties.density);
                layerProperties.outline = outline;
                boolean sameBounds = kotlin.jvm.internal.Intrinsics.areEqual(coordinator.lastBounds, outline != null ? outline.getBounds() : null);
                // This tells the caller whether the outline bounds changed, independent of any
                // shape or clip change.
                booleanRef.element = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    coordinator.lastShape = layerProperties.shape;
                    coordinator.lastClip = layerProperties.clip;
                    Outline currentOutline = layerProperties.outline;
                    Rect pixelBounds = Rect.Companion.getZero();
                    Rect outlineBounds;
                    // A missing outline, or an outline without bounds, is stored as the zero
                    // rectangle.
                    if (currentOutline == null || (outlineBounds = currentOutline.getBounds()) == null) {
                        outlineBounds = pixelBounds;
                    }
                    coordinator.lastBounds = outlineBounds;
                    Outline latestOutline = layerProperties.outline;
                    if (latestOutline != null) {
                        Rect latestBounds = latestOutline.getBounds();
                        if (latestBounds != null) {
                            // Pixel bounds are the outline bounds rounded to an integer rectangle
                            // and converted back to a Rect, for example 0.4..10.6 becoming
                            // whole-number edges.
                            IntRect rounded = RectConversions.toIntRect(latestBounds);
                            pixelBounds = new Rect(rounded.left, rounded.getTop(), rounded.right, rounded.bottom);
                        }
                    }
                    coordinator.pixelBounds = pixelBounds;
                    // Descendants are invalidated only after the first call has set initialized.
                    // It then happens when the clip flag changed, or when clipping is on and the
                    // shape changed.
                    if (coordinator.initialized && (clipChanged || coordinator.lastClip && !sameShape)) {
                        coordinator.layoutNode.invalidateDescendants();
                    }
                }
                // initialized is set on every call, including the first one, which therefore never
                // invalidates descendants.
                coordinator.initialized = true;
                return Unit.INSTANCE;
// ---- BranchTask.java lines 384-409 (compose-runtime OperationKt.attachComposeStackTrace$lambda$1: SlotWriter.seek(anchor), ComposeStackTraceBuilderKt.buildTrace, lastOrNull().groupOffset, OperationErrorContext.buildStackTrace, first parent frame copied) ----
            case 20:
                PagedList pagedList = (PagedList) source;
                EntrySource entrySource = (EntrySource) holder;
                FilterItem filterItem = (FilterItem) context;
                // Scrolling by the item's position minus the current offset moves the list so that
                // filterItem sits at the offset. A null filterItem leaves the scroll position as
                // it is.
                if (filterItem != null) {
                    pagedList.scrollBy(pagedList.positionOf(filterItem) - pagedList.offset);
                }
                // Entries are collected starting at the current offset, which is the scrolled one
                // when filterItem was given.
                List visibleEntries = ScrapeUtilsKt.collectEntries(pagedList, null, pagedList.offset, null);
                ListEntry lastEntry = (ListEntry) CollectionsKt.lastOrNull(visibleEntries);
                Integer num;
                if (lastEntry != null) {
                    num = lastEntry.groupId;
                } else {
                    num = null;
                }
                List allAlbumIds = entrySource.entriesFor(num);
                // When a group id exists and its entries are not empty, the first entry is
                // replaced by a new ListEntry that keeps its index, has a null middle field and
                // carries the group id. The other entries follow unchanged.
                if (num != null && !allAlbumIds.isEmpty()) {
                    ListEntry firstEntry = (ListEntry) CollectionsKt.first(allAlbumIds);
                    List allAlbumIds2 = CollectionsKt.drop(allAlbumIds, 1);
                    int i22 = firstEntry.index;
                    allAlbumIds = CollectionsKt.plus(ListUtils.listOf(new ListEntry(i22, null, num)), allAlbumIds2);
                }
                // The page joins the visible entries with the group's entries and attaches the
                // entry source's summary.
                return new EntryPage(CollectionsKt.plus(visibleEntries, allAlbumIds), entrySource.summary());
        }
        // Modes without a case return null, not Unit.
        return null;
    }
}
