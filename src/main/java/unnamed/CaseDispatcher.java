/*
 * Single Function1 class carrying many unrelated lambda bodies. The kind byte picks the body, and
 * arg1 and arg2 hold the values that body captured, cast to the types it expects. The bodies cover
 * a layer slide-in, tracking of regex match spans, download list edits (append without a duplicate
 * song, folder assignment, progress and failure updates), a progress clip drawn over rectangles, a
 * conditional brush overlay, cancelling a running task, and binding and running a SQLite
 * statement. Each kind must be paired with the argument types its case casts to, or invoke fails
 * with ClassCastException.
 */
package unnamed;

import androidx.work.impl.model.Dependency;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.activity.OnBackPressedCallback;
import androidx.collection.ArrayMap;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.ui.geometry.Rect;

public final class CaseDispatcher implements Function1 {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * The first object becomes arg1 and the byte comes last. Inside invoke, arg1 is read into the
     * local named arg3, while arg2 keeps its name.
     */
    public CaseDispatcher(final Object o, final Object o2, final byte kind) {
        this.kind = kind;
        this.arg1 = o;
        this.arg2 = o2;
    }

    // CaseDispatcher(ScaleHolder, bf1, Orientation) (kind 23): moved verbatim to CaseDispatcherLibraryCases.


    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final Orientation vertical = Orientation.Vertical;
        // Only case 19 uses o2, to hold the folder kind read from a folder that may be null.
        Object o2 = null;
        final Unit a = Unit.INSTANCE;
        final Object arg2 = this.arg2;
        final Object arg3 = this.arg1;
        switch (kind) {
            // default branch: moved verbatim to CaseDispatcherLibraryCases (library body, InfiniteTransitionKt.animateValue$lambda$6$lambda$5; nothing in the tree creates it).
            default:
                // Any kind without a case below ends here, with an IllegalStateException naming
                // the kind.
                throw new IllegalStateException("CaseDispatcher kind " + kind);
            case 28: {
                final Animatable scrollState = (Animatable) arg3;
                final MutableIntState intValueParcel = (MutableIntState) arg2;
                final GraphicsLayerScope layerProperties = (GraphicsLayerScope) o;
                // Calling getClass on a parameter acts as a null check: it throws
                // NullPointerException before any property is set.
                layerProperties.getClass();
                final float g = intValueParcel.getIntValue();
                // With animated value v and height g, the layer sits (1 - v) * g below its place
                // and fades in with alpha v. For g = 100 and v = 0.25 it is 75 down at alpha 0.25,
                // and it reaches offset 0 and full alpha at v = 1.
                layerProperties.setTranslationY((1.0f - ((Number) scrollState.getValue()).floatValue()) * g);
                layerProperties.setAlpha(((Number) scrollState.getValue()).floatValue());
                return a;
            }
            case 27: {
                final Ref.IntRef resultRef = (Ref.IntRef) arg3;
                final Ref.IntRef resultRef2 = (Ref.IntRef) arg2;
                final MatchResult matchResult = (MatchResult) o;
                // The value -1 marks that no match has been seen yet, so only the first match sets
                // the start. The end is overwritten on every match and is exclusive: matches at
                // 2..4 and then 8..9 leave start 2 and end 10.
                if (resultRef.element == -1) {
                    resultRef.element = matchResult.getRange().getFirst();
                }
                resultRef2.element = matchResult.getRange().getLast() + 1;
                return "";
            }
            // case 26: moved verbatim to CaseDispatcherLibraryCases (library body; nothing in the tree creates it).
            // case 25: moved verbatim to CaseDispatcherLibraryCases (library body, FocusableNode.emitWithFallback$lambda$6; nothing in the tree creates it).
            // case 24: moved verbatim to CaseDispatcherLibraryCases (library body, ktor-client-cio Endpoint.connect$lambda$0$0; nothing in the tree creates it).
            // case 23: moved verbatim to CaseDispatcherLibraryCases (library body; nothing in the tree creates it).
            case 22: {
                final DownloadItem downloadItem = (DownloadItem) arg3;
                final Ref.BooleanRef booleanRef = (Ref.BooleanRef) arg2;
                final List list = (List) o;
                list.getClass();
                List list2;
                // Appends downloadItem and sets the flag only when no existing item has the same
                // song id. Ids are compared with Intrinsics.areEqual, so two null ids count as
                // equal.
                if (!list.isEmpty()) {
                    final Iterator iterator = list.iterator();
                    while (true) {
                        // list2 is reset to the input on each pass, so breaking on a duplicate
                        // returns the original list unchanged and leaves the flag as it was.
                        list2 = list;
                        if (!iterator.hasNext()) {
                            // plus builds a new list, so the input list is not modified; the flag
                            // tells the caller that an item was added.
                            list2 = CollectionsKt.plus((java.util.Collection) list, downloadItem);
                            booleanRef.element = true;
                            break;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((DownloadItem) iterator.next()).song.id, downloadItem.song.id)) {
                            break;
                        }
                    }
                }
                else {
                    list2 = CollectionsKt.plus((java.util.Collection) list, downloadItem);
                    booleanRef.element = true;
                }
                return list2;
            }
            case 21: {
                final Set set = (Set) arg3;
                final DownloadTarget sourceInfo = (DownloadTarget) arg2;
                final Iterable iterable = (List) o;
                final ArrayList list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (final DownloadItem downloadItem2 : (Iterable<DownloadItem>) iterable) {
                    DownloadItem a2 = downloadItem2;
                    // An item is retargeted only if its id is in the set, it is not in progress
                    // and it is not COMPLETED. Every other item passes through as it is, and
                    // output order matches input order.
                    if (set.contains(downloadItem2.id) && !downloadItem2.state.isInProgress() && downloadItem2.state != DownloadState.COMPLETED) {
                        final DownloadTarget d = downloadItem2.folder;
                        DownloadTarget d2;
                        // An item's own folder wins, and sourceInfo fills in only when the item
                        // has none.
                        if ((d2 = d) == null) {
                            d2 = sourceInfo;
                        }
                        a2 = DownloadItem.copy(downloadItem2, null, d2, null, 0L, null, 0L, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 16769015);
                    }
                    list3.add(a2);
                }
                return list3;
            }
            case 20: {
                final DownloadUpdate downloadUpdate = (DownloadUpdate) arg3;
                final ArrayList list4 = (ArrayList) arg2;
                final DownloadItem downloadItem3 = (DownloadItem) o;
                downloadItem3.getClass();
                // Returns a copy carrying the update's a and b values plus a snapshot of the list,
                // so later changes to the ArrayList do not reach the copy.
                return DownloadItem.copy(downloadItem3, null, null, null, 0L, null, 0L, null, null, null, downloadUpdate.a, downloadUpdate.b, null, CollectionsKt.toList(list4), null, null, null, false, null, null, null, null, null, 16754687);
            }
            case 19: {
                final String s = (String) arg3;
                final DownloadState downloadState = (DownloadState) arg2;
                final DownloadItem downloadItem4 = (DownloadItem) o;
                downloadItem4.getClass();
                DownloadState failed;
                // The new state is PENDING_UPLOAD only when a local path exists and the item's
                // folder kind is WEBDAV. A missing path, a null folder or any other kind gives
                // FAILED.
                if (downloadItem4.localPath != null) {
                    final DownloadTarget d3 = downloadItem4.folder;
                    if (d3 != null) {
                        o2 = d3.kind;
                    }
                    if (o2 == DownloadTargetKind.WEBDAV) {
                        failed = DownloadState.PENDING_UPLOAD;
                    }
                    else {
                        failed = DownloadState.FAILED;
                    }
                }
                else {
                    failed = DownloadState.FAILED;
                }
                // s and downloadState go into two further fields of the copy, alongside the chosen
                // state.
                return DownloadItem.copy(downloadItem4, null, null, failed, 0L, null, 0L, null, null, null, null, null, s, null, null, null, downloadState, false, null, null, null, null, null, 16637935);
            }
            case 18: {
                final DownloadUpdate downloadUpdate2 = (DownloadUpdate) arg3;
                final List list5 = (List) arg2;
                final DownloadItem downloadItem5 = (DownloadItem) o;
                downloadItem5.getClass();
                // Same update as kind 20, except that the list argument may be any List rather
                // than an ArrayList.
                return DownloadItem.copy(downloadItem5, null, null, null, 0L, null, 0L, null, null, null, downloadUpdate2.a, downloadUpdate2.b, null, CollectionsKt.toList(list5), null, null, null, false, null, null, null, null, null, 16754687);
            }
            case 17: {
                final List list6 = (List) arg3;
                final State mutableState = (MutableState) arg2;
                final LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) o;
                drawScope.getClass();
                // Builds one path from every filled piece, then draws the node's content clipped
                // to that path.
                final AndroidPath a3 = (AndroidPath) AndroidPath_androidKt.Path();
                for (final Pair cachedResult2 : (List<Pair>) list6) {
                    final TimeRange timeRange = (TimeRange) cachedResult2.getFirst();
                    final List list7 = (List) cachedResult2.getSecond();
                    final long longValue = ((Number) mutableState.getValue()).longValue();
                    final long c = timeRange.start;
                    float n;
                    // Progress n of the current time through the range is 0 before start. Once
                    // start is reached it is 1 if end is not after start; otherwise it is linear
                    // and clamped. A range of 1000..3000 at time 1500 gives 0.25.
                    if (longValue < c) {
                        n = 0.0f;
                    }
                    else {
                        final long d4 = timeRange.end;
                        if (d4 <= c) {
                            n = 1.0f;
                        }
                        else {
                            n = RangesKt.coerceIn((float) ((longValue - c) / (double) (d4 - c)), 0.0f, 1.0f);
                        }
                    }
                    // Ranges that have not been reached yet add nothing to the path.
                    if (n <= 0.0f) {
                        continue;
                    }
                    final Iterator iterator2 = list7.iterator();
                    double n2 = 0.0;
                    while (iterator2.hasNext()) {
                        final Rect colorScheme2 = (Rect) ((Pair) iterator2.next()).getFirst();
                        n2 += colorScheme2.getRight() - colorScheme2.getLeft();
                    }
                    // The filled width is a share of the total width of all rectangles, spread
                    // over them in list order. With widths 40 and 60 and n = 0.5, 50 units are
                    // filled: all 40 of the first rectangle and 10 of the second.
                    float n3 = (float) n2 * n;
                    for (final Pair cachedResult3 : (List<Pair>) list7) {
                        final Rect colorScheme3 = (Rect) cachedResult3.getFirst();
                        final boolean booleanValue = (Boolean) cachedResult3.getSecond();
                        final float a4 = colorScheme3.getLeft();
                        final float c2 = colorScheme3.getRight();
                        final float n4 = c2 - a4;
                        // Clamping to the rectangle's width, and to 0 once the remaining budget
                        // has gone negative, limits each piece to what is left.
                        final float coerceInFloat = RangesKt.coerceIn(n3, 0.0f, n4);
                        if (coerceInFloat > 0.0f) {
                            float n5;
                            // A true flag fills from the right edge leftwards, and false fills
                            // from the left edge rightwards.
                            if (booleanValue) {
                                n5 = c2 - coerceInFloat;
                            }
                            else {
                                n5 = a4;
                            }
                            float n6;
                            if (booleanValue) {
                                n6 = c2;
                            }
                            else {
                                n6 = a4 + coerceInFloat;
                            }
                            a3.addRect(colorScheme3.copy(n5, colorScheme3.getTop(), n6, colorScheme3.getBottom()));
                        }
                        // The full width is subtracted even when only part of the rectangle was
                        // filled, so once the budget runs out every later rectangle clamps to 0
                        // and is skipped.
                        n3 -= n4;
                    }
                }
                final DrawContext k7 = drawScope.getCanvasDrawScope().getDrawContext();
                final long g2 = DrawUtils.size(k7);
                // The canvas is saved before clipping and restored in finally, so the clip does
                // not outlive this draw even if drawContent throws.
                k7.getCanvas().save();
                try {
                    DrawUtils.clipPath(k7.getTransform(), a3);
                    drawScope.drawContent();
                    return a;
                }
                finally {
                    // The restore receives the size captured before clipping.
                    DrawUtils.restore(k7, g2);
                }
            }
            // case 16: moved verbatim to CaseDispatcherLibraryCases (library body; nothing in the tree creates it).
            case 15: {
                final ToggleState toggleState = (ToggleState) arg3;
                final Brush brushStyle = (Brush) arg2;
                final LayoutNodeDrawScope drawScope2 = (LayoutNodeDrawScope) o;
                // Content is drawn first so that the brush lands on top of it.
                drawScope2.drawContent();
                // The overlay appears when either toggle state holds true; with both false, only
                // the content is drawn.
                if ((Boolean) toggleState.first.getValue() || (Boolean) toggleState.second.getValue()) {
                    DrawUtils.a0(drawScope2, brushStyle, 0L, 0L, 0.0f, null, 0, 126);
                }
                return a;
            }
            case 14: {
                ((FailureHandler) arg3).a.j((ErrorListener) arg2);
                return a;
            }
            // cases 13 and 12: moved verbatim to CaseDispatcherLibraryCases (library bodies, compose foundation BorderModifierNode draw blocks; nothing in the tree creates them).
            // case 11: moved verbatim to CaseDispatcherLibraryCases (library body, compose-ui BlockGraphicsLayerModifier$measure$1; nothing in the tree creates it).
            // case 10: moved verbatim to CaseDispatcherLibraryCases (library body; nothing in the tree creates it).
            case 9: {
                final ActiveTask activeTask = (ActiveTask) arg3;
                final TaskHolder taskHolder = (TaskHolder) arg2;
                // Cancels through b and clears the active handle, then completes the pending
                // deferred with Unit and clears it. Because both are cleared, a second invocation
                // does nothing.
                final Cancellable x = activeTask.x;
                if (x != null) {
                    x.b();
                }
                activeTask.x = null;
                final CompletableDeferred c3 = taskHolder.c;
                if (c3 != null) {
                    c3.complete(a);
                }
                taskHolder.c = null;
                return a;
            }
            // case 7: moved verbatim to RoomQueryBlocks (the DAOs create it there; nothing creates it here).
            // case 6: moved verbatim to RoomQueryBlocks (the DAOs create it there; nothing creates it here).
            // case 5: moved verbatim to CaseDispatcherLibraryCases (library body, AndroidPopup_androidKt$Popup$4$1; nothing in the tree creates it).
            // case 4: moved verbatim to CaseDispatcherLibraryCases (library body, AndroidPlatformTextInputSession$startInputMethod$2; nothing in the tree creates it).
            // case 3: moved verbatim to CaseDispatcherLibraryCases (library body; nothing in the tree creates it).
            // case 2: moved verbatim to RoomQueryBlocks (the DAOs create it there; nothing creates it here).
            // case 1: moved verbatim to RoomQueryBlocks (the DAOs create it there; nothing creates it here).
            // case 0: moved verbatim to CaseDispatcherLibraryCases (library body, FocusableNode.emitWithFallback$lambda$6; nothing in the tree creates it).
            case 8: {
                final BindPlan bindPlan = (BindPlan) arg3;
                final Function1 function = (Function1) arg2;
                final SQLiteConnection jdbcConnection = (SQLiteConnection) o;
                jdbcConnection.getClass();
                // The statement is prepared from the plan's SQL, and each parameter is bound
                // before function runs on it.
                final SQLiteStatement s = jdbcConnection.prepare(bindPlan.sql);
                // SQLite parameters are 1-based, so index 0 of every array is unused. kinds gives
                // the type for each index: 1 long, 2 double, 3 text, 4 blob, 5 null; any other
                // value leaves that parameter unbound.
                for (int length = bindPlan.kinds.length, i = 1; i < length; ++i) {
                    final int n8 = bindPlan.kinds[i];
                    if (n8 != 1) {
                        if (n8 != 2) {
                            if (n8 != 3) {
                                if (n8 != 4) {
                                    if (n8 != 5) {
                                        continue;
                                    }
                                    s.bindNull(i);
                                }
                                else {
                                    final byte[] array = bindPlan.blobs[i];
                                    // Text and blob slots must be non-null, because getClass
                                    // throws on a null entry before binding.
                                    array.getClass();
                                    s.bindBlob(i, array);
                                }
                            }
                            else {
                                final String s2 = bindPlan.strings[i];
                                s2.getClass();
                                s.bindText(i, s2);
                            }
                        }
                        else {
                            s.bindDouble(i, bindPlan.doubles[i]);
                        }
                    }
                    else {
                        s.bindLong(i, bindPlan.longs[i]);
                    }
                }
                // Returns whatever function produces from the bound statement.
                return function.invoke(s);
            }
        }
    }
}
