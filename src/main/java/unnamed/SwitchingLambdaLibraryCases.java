/*
 * Runs the callback for a kind number, each case reading two captured values from first and second
 * and its argument from p1. The cases shut down a session under its lock and bind a state machine
 * to a lifecycle. Others launch coroutines, register listeners with cleanup tasks, and place
 * painters in a placement scope. The rest build a selection context menu, insert a database row,
 * merge text style layers, and clip a layer to the path of a text range. Kinds without their own
 * case fall to the default branch, which returns a cleanup task.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;
import android.graphics.Matrix;
import android.graphics.Path;
import androidx.work.impl.model.SystemIdInfo;
import com.dokar.quickjs.QuickJs;
import com.alvetra.player.core.data.db.SongEntity;
import com.alvetra.player.core.data.db.SourceEntity;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.text.SpanStyle;
import androidx.lifecycle.Lifecycle;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;


/**
 * KEPT OUT OF THE BUILD. Cases of SwitchingLambda whose bodies copy library internals and that nothing in the tree
 * creates (the creators make kinds 5, 13 and 16), moved here verbatim, with the constructor only tag 21 used.
 * Case 20 is ktor's CIO TLS socket closer (launches ContinuationTask tag 14 under the "cio-tls-closer" coroutine
 * name on the socket's job): ktor has no public form of it, so ContinuationTask tag 14 is not created either.
 * The others: 0 (QuickJs job internals), 4 (layout modifier update), 6 (drag delta), 9 / 10 (compose
 * SelectionManager selection / context menu), 11 / 12 / 25 (painter placement), 18 (owner dispatch), 19 (WorkManager
 * SystemIdInfoDao_Impl insert), 21 / 22 (text span style layers / vector path layers), 24 (placement of draw plans).
 * From SwitchingLambdaUnreachedCases (javap): 2 = compose-runtime Recomposer.effectJob$lambda$10$lambda$9$lambda$8$lambda$7
 * (synchronized on stateLock: closeCause = the cause with the runner's non-cancellation failure added as suppressed,
 * _state = State.ShutDown), 3 = lifecycle-runtime-compose RememberLifecycleOwnerKt.rememberLifecycleOwner$lambda$1$0
 * (observer added to the parent's lifecycle; without a parent the child ComposeLifecycleOwner handles ON_RESUME; returns
 * the onDispose result over parent, observer and child), 8 = compose-foundation
 * SelectionContainerKt.SelectionContainer$lambda$11$lambda$10(CoroutineScope, Clipboard, AnnotatedString) (launch$default
 * with CoroutineStart.UNDISPATCHED and mask 1 of SelectionContainer$3$1$1(clipboard, text), the copy to the clipboard);
 * 26-28 and the default are compose-animation-core Transition effects (Tracker = Transition): 26 =
 * Transition.animateTo$lambda$17$lambda$16 (launch UNDISPATCHED of animateTo$1$1$1 = PeriodicCollector, an empty onDispose),
 * 27 = TransitionKt.createTransitionAnimation$lambda$31$lambda$30 (addAnimation = _animations.add, onDispose = CleanupTask 13),
 * 28 = createChildTransitionInternal$lambda$22$lambda$21 (addTransition = _transitions.add, onDispose = CleanupTask 11),
 * default = createDeferredAnimation$lambda$17$lambda$16 (onDispose over the deferred animation = CleanupTask 12).
 * Lines are exactly as SwitchingLambda.java had them; this file is a record and does not compile on its own.
 */
final class SwitchingLambdaLibraryCases {
    // The moved constructor (tag 21: nothing calls it), in a nested class of the original name so it parses.
    static final class SwitchingLambda {
    /**
     * Makes a kind-21 lambda that holds the range in first and the options in second, which case
     * 21 reads back as IndexRange and Options.
     */
    public SwitchingLambda(PathBuilder pb, IndexRange lst, Options opt) {
        this.tag = (byte) 21;
        this.first = lst;
        this.second = opt;
    }

    }

    Object invoke(byte kind, Object p1) {
        switch (kind) {
    // ---- case 2 (lines as SwitchingLambda.java had them)
                case 2: {
                    Session session = (Session) this.first;
                    Throwable cause = (Throwable) this.second;
                    Throwable wrapped = (Throwable) p1;
                    // The suppressed failure, the error and the state change are all written while
                    // holding session.lock. A reader holding the same lock therefore never sees
                    // the error set while the state is not yet ShutDown.
                    synchronized (session.lock) {
                        if (cause != null && wrapped != null) {
                            // A cancellation is never attached as suppressed; another failure is
                            // added to cause only when both cause and the failure are non-null.
                            if (wrapped instanceof CancellationException) {
                                wrapped = null;
                            }
                            if (wrapped != null) {
                                Streams.addSuppressed(cause, wrapped);
                            }
                        }
                        // The error is set to cause even when cause is null, and the state becomes
                        // ShutDown in either case.
                        session.error = cause;
                        SessionStateFlow flow = session.flow;
                        flow.setValue(null, SessionState.ShutDown);
                    }
                    return Unit.INSTANCE;
                }
    // ---- case 3 (lines as SwitchingLambda.java had them)
                case 3: {
                    ConfigProvider reader = (ConfigProvider) this.first;
                    StateMachine machine = (StateMachine) this.second;
                    // The observer wraps the state machine, so events from the parent's registry
                    // drive it once it is registered.
                    ObserverAdapter observer = new ObserverAdapter(machine, (byte) 0);
                    if (reader != null) {
                        ObserverRegistry owner = reader.getConfig();
                        if (owner != null) {
                            owner.register(observer);
                        }
                    }
                    // Without a reader there is no parent lifecycle to follow. The machine is
                    // moved straight to the ON_RESUME target state, RESUMED, and synced.
                    if (reader == null) {
                        Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
                        machine.targetState = event.getTargetState();
                        machine.sync();
                    }
                    // The binding returned with tag 3 carries the reader, the observer and the
                    // machine together.
                    return new LifecycleBinding(reader, observer, machine, (byte) 3);
                }
    // ---- case 8 (lines as SwitchingLambda.java had them)
                case 8: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    SuspendAction task = (SuspendAction) this.second;
                    ScopeHolder ctx = (ScopeHolder) p1;
                    // UNDISPATCHED makes the task start in the calling thread and run until its
                    // first suspension before the launch returns.
                    Coroutines.launch(scope, null, LaunchStart.UNDISPATCHED,
                            new SuspendTask(task, ctx, null, (byte) 23), 1);
                    return Unit.INSTANCE;
                }
    // ---- case 26 (lines as SwitchingLambda.java had them)
                case 26: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    Tracker tracker = (Tracker) this.second;
                    Coroutines.launch(scope, null, LaunchStart.UNDISPATCHED,
                            new PeriodicCollector(tracker, null), 1);
                    // Tracking starts at once through the undispatched launch, and the result
                    // handed back is a Completion with tag 2.
                    return new Completion((byte) 2);
                }
    // ---- case 27 (lines as SwitchingLambda.java had them)
                case 27: {
                    Tracker tracker = (Tracker) this.first;
                    Listener listener = (Listener) this.second;
                    // After adding the listener, returns a CleanupTask with tag 13 that carries
                    // the same tracker and listener.
                    tracker.listeners.add(listener);
                    return new CleanupTask(tracker, listener, (byte) 13);
                }
    // ---- case 28 (lines as SwitchingLambda.java had them)
                case 28: {
                    Tracker tracker = (Tracker) this.first;
                    Tracker observer = (Tracker) this.second;
                    // Adds the observer tracker and returns a CleanupTask with tag 11 that carries
                    // both trackers.
                    tracker.observers.add(observer);
                    return new CleanupTask(tracker, observer, (byte) 11);
                }
                // Adds nothing; it only returns the cleanup task for the operation.
    // ---- default branch (lines as SwitchingLambda.java had them)
                default: {
                    // Any kind without a case of its own ends here, since a default branch matches
                    // every unlisted kind wherever it stands in the switch, including before case
                    // 20.
                    Tracker tracker = (Tracker) this.first;
                    RemovalItem operation = (RemovalItem) this.second;
                    return new CleanupTask(tracker, operation, (byte) 12);
                }
    // ---- case 20 (lines as SwitchingLambda.java had them)
                case 20: {
                    Processor job = (Processor) this.first;
                    TlsSocket socket = (TlsSocket) this.second;
                    // Launches in the job's scope under the coroutine name cio-tls-closer; the
                    // ContinuationTask with tag 14 holds the job and the socket.
                    Coroutines.launch(job, new CoroutineName("cio-tls-closer"), null,
                            new ContinuationTask(job, socket, null, (byte) 14), 2);
                    return Unit.INSTANCE;
                }
    // ---- case 0 (lines as SwitchingLambda.java had them)
                case 0:
                    QuickJs.m((QuickJs) this.first, (QuickJsJob) this.second, (Throwable) p1);
                    return Unit.INSTANCE;
    // ---- case 4 (lines as SwitchingLambda.java had them)
                case 4: {
                    StateOwner provider = (StateOwner) this.first;
                    LayoutModifier oldModifier = (LayoutModifier) this.second;
                    LayoutModifier newModifier = (LayoutModifier) p1;
                    // The old and new modifiers are stored together as one pair, so a single state
                    // write gives readers both.
                    LayoutPair pair = new LayoutPair(oldModifier, newModifier);
                    provider.state.setValue(pair);
                    return Unit.INSTANCE;
                }
    // ---- case 6 (lines as SwitchingLambda.java had them)
                case 6: {
                    DragHandler offChain = (DragHandler) this.first;
                    DragConfig config = (DragConfig) this.second;
                    DragDelta d = (DragDelta) p1;
                    // The delta is copied with one component set to 0, the choice made by
                    // orientation, then multiplied by -1 when reversed. A reversed 10 px drag is
                    // dispatched as -10 px.
                    float dir = d.reversed ? -1.0F : 1.0F;
                    long delta = d.delta;
                    offChain.dispatch(1, OffsetMath.times(config.orientation == Orientation.Horizontal
                            ? OffsetMath.copyWith(delta, 0.0F, 1)
                            : OffsetMath.copyWith(delta, 0.0F, 2), dir));
                    return Unit.INSTANCE;
                }
    // ---- case 9 (lines as SwitchingLambda.java had them)
                case 9: {
                    SelectionManager host = (SelectionManager) this.first;
                    Function1 supplier = (Function1) this.second;
                    Selection newSel = (Selection) p1;
                    // The selection is stored on the manager before the supplier is called, so the
                    // supplier sees the manager already holding newSel.
                    host.setSelection(newSel);
                    supplier.invoke(newSel);
                    return Unit.INSTANCE;
                }
    // ---- case 10 (lines as SwitchingLambda.java had them)
                case 10: {
                    SelectionManager host = (SelectionManager) this.first;
                    Context ctx = (Context) this.second;
                    MenuHolder builder = (MenuHolder) p1;
                    // prepare is called both before and after the items are added.
                    builder.prepare();
                    MenuBuilder menu = builder.builder;
                    boolean hasSelection = host.isNonEmptySelection$foundation_release();
                    CommandAction copy = new CommandAction(host, (byte) 7);
                    Resources res = ctx.getResources();
                    ActionHandler item = new ActionHandler(copy, null, (byte) 2);
                    // Copy is offered only when the selection is non-empty, labelled with
                    // Android's copy string and shown with the action-mode copy drawable.
                    if (hasSelection) {
                        Object copyId = MenuItemIds.copyId;
                        String copyLabel = res.getString(android.R.string.copy);
                        menu.add(new Label(copyId, copyLabel, android.R.attr.actionModeCopyDrawable, item));
                    }
                    SelectionRegistrarImpl registry = host.registry;
                    // The registry orders the selectables relative to the container's coordinates
                    // before they are checked.
                    List<Selectable> matchList = registry.sort(host.requireContainerCoordinates$foundation_release());
                    // Select all is offered unless every non-empty selectable is already fully selected
                    boolean isWhole = false;
                    check: {
                        // An empty list counts as whole, so no select-all item is added.
                        // Selectables with empty text are skipped. Any selectable with no
                        // subselection, or whose offsets differ by other than its text length,
                        // leaves the block early and keeps isWhole false. For texts of length 5
                        // and 3, subselections 0..5 and 3..0 count as whole, but 0..4 on the first
                        // does not.
                        if (!matchList.isEmpty()) {
                            int size = matchList.size();
                            for (int index = 0; index < size; index++) {
                                Selectable match = (Selectable) matchList.get(index);
                                ScopeHolder matchKey = match.getHolder();
                                if (matchKey.text.length() != 0) {
                                    Selection bounds = (Selection) registry.getSubselections().get(match.key);
                                    if (bounds == null
                                            || Math.abs(bounds.start.getOffset() - bounds.end.getOffset()) != matchKey.text.length()) {
                                        break check;
                                    }
                                }
                            }
                        }
                        isWhole = true;
                    }
                    CommandAction selectAllAfter = new CommandAction(host, (byte) 8);
                    CommandAction selectAll = new CommandAction(host, (byte) 9);
                    Resources selectAllRes = ctx.getResources();
                    // The select-all item carries both the tag 9 action and the tag 8 action in
                    // one ActionHandler, and is shown with Android's select-all string and
                    // drawable.
                    ActionHandler selectAllItem = new ActionHandler(selectAll, selectAllAfter, (byte) 2);
                    if (!isWhole) {
                        Object selectAllId = MenuItemIds.selectAllId;
                        String selectAllLabel = selectAllRes.getString(android.R.string.selectAll);
                        menu.add(new Label(selectAllId, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllItem));
                    }
                    builder.prepare();
                    return Unit.INSTANCE;
                }
    // ---- case 11 (lines as SwitchingLambda.java had them)
                case 11: {
                    Painter painter = (Painter) this.first;
                    PainterParams params = (PainterParams) this.second;
                    // Kinds 11, 12 and 25 each draw the painter at 0,0 in the placement scope.
                    // They differ only in the fifth argument: the colour filter here, a DrawAction
                    // with tag 3 for kind 12 and one with tag 15 for kind 25.
                    Placeable.PlacementScope.drawPainter((Placeable.PlacementScope) p1, painter, 0, 0, params.colorFilter, 4);
                    return Unit.INSTANCE;
                }
    // ---- case 12 (lines as SwitchingLambda.java had them)
                case 12: {
                    Painter painter = (Painter) this.first;
                    DrawParams params = (DrawParams) this.second;
                    Placeable.PlacementScope canvas = (Placeable.PlacementScope) p1;
                    Placeable.PlacementScope.drawPainter(canvas, painter, 0, 0, new DrawAction(params, (byte) 3), 4);
                    return Unit.INSTANCE;
                }
    // ---- case 18 (lines as SwitchingLambda.java had them)
                case 18: {
                    Owner owner = (Owner) this.first;
                    ColorSource color = (ColorSource) this.second;
                    DispatchScope scope = (DispatchScope) p1;
                    // A new lock handle and a new factory product are made on each call and
                    // passed, with owner and colour, to the dispatched lambda, so separate
                    // dispatches do not share them.
                    LockHandle looper = ComposableLambdaHelper.createLock();
                    Holder holder = scope.holder;
                    FactoryResult out = ((Factory) holder.get()).create();
                    return scope.dispatch(new DispatchLambda(owner, color, out, looper, (byte) 20));
                }
    // ---- case 19 (lines as SwitchingLambda.java had them)
                case 19: {
                    SystemIdInfoDao_Impl reader = (SystemIdInfoDao_Impl) this.first;
                    SystemIdInfo payload = (SystemIdInfo) this.second;
                    SQLiteConnection conn = (SQLiteConnection) p1;
                    // Runs the insert on the connection handed in as p1.
                    reader.dao.insert(conn, payload);
                    return Unit.INSTANCE;
                }
    // ---- case 21 (lines as SwitchingLambda.java had them)
                case 21: {
                    IndexRange range = (IndexRange) this.first;
                    StyleFlags flags = ((Options) this.second).flags;
                    SubscriptionHolder ctx = (SubscriptionHolder) p1;
                    SourceProvider source = (SourceProvider) range.source;
                    StyleSet styles = source.getProvider();
                    // The base layer is taken whenever the provider returns styles, whatever the
                    // mask holds.
                    SpanStyle base = styles != null ? styles.first : null;
                    // Each enabled layer is merged onto the layers before it
                    StyleSet layer;
                    SpanStyle secondLayer;
                    // Bit 1 of the mask enables the second layer, bit 2 the third and bit 4 the
                    // fourth. For mask 5 the result is base merged with second, merged with null
                    // for the missing third, then merged with fourth. A null running result makes
                    // the next layer stand alone.
                    if ((1 & flags.getMask()) != 0 && (layer = source.getProvider()) != null) {
                        secondLayer = layer.second;
                    } else {
                        secondLayer = null;
                    }
                    if (base != null) {
                        secondLayer = base.merge(secondLayer);
                    }
                    SpanStyle thirdLayer;
                    if ((flags.getMask() & 2) != 0 && (layer = source.getProvider()) != null) {
                        thirdLayer = layer.third;
                    } else {
                        thirdLayer = null;
                    }
                    if (secondLayer != null) {
                        thirdLayer = secondLayer.merge(thirdLayer);
                    }
                    SpanStyle fourthLayer = null;
                    if ((flags.getMask() & 4) != 0) {
                        layer = source.getProvider();
                        if (layer != null) {
                            fourthLayer = layer.fourth;
                        }
                    }
                    SpanStyle merged = thirdLayer != null ? thirdLayer.merge(fourthLayer) : fourthLayer;
                    Ref.ObjectRef ref = new Ref.ObjectRef();
                    // The range and the merged style go to the subscriber, and the handle the
                    // source returns replaces ctx.target.
                    ctx.target = ctx.source.subscribe(new StyleDispatch(ref, range, merged, (byte) 3));
                    return Unit.INSTANCE;
                }
    // ---- case 22 (lines as SwitchingLambda.java had them)
                case 22: {
                    PathBuilder builder = (PathBuilder) this.first;
                    IndexRange bounds = (IndexRange) this.second;
                    LayerProperties layer = (LayerProperties) p1;
                    ScopeHolder key = builder.key;
                    MutableStateCell cell = builder.cell;
                    PathSnapshot current = (PathSnapshot) cell.getValue();
                    ScopeHolder currentKey;
                    PathRef snap;
                    if (current != null && (snap = current.ref) != null) {
                        currentKey = snap.key;
                    } else {
                        currentKey = null;
                    }
                    AndroidPath clipPath;
                    // A clip path is built only when the builder's key equals the key of the
                    // current snapshot. A mismatch, a missing snapshot or an unresolved range
                    // leaves the layer unchanged.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(key, currentKey)) {
                        PathSnapshot snapshot = (PathSnapshot) cell.getValue();
                        if (snapshot != null) {
                            Lengths lengths = snapshot.lengths;
                            // resolveRange fits bounds to the snapshot; a null result means there
                            // is nothing to clip.
                            IndexRange resolved = PathBuilder.resolveRange(bounds, snapshot);
                            if (resolved != null) {
                                int end = resolved.end;
                                int start = resolved.start;
                                clipPath = snapshot.createPath(start, end);
                                RectBounds startRect = snapshot.rectAt(start);
                                int last = end - 1;
                                RectBounds endRect = snapshot.rectAt(last);
                                // When the first and last positions share the same value in
                                // lengths, the left edge is the smaller x of their rects;
                                // otherwise it is 0. A start x of 40 and an end x of 12 give minX
                                // 12, so the path is shifted left by 12 and up by startY.
                                float minX = lengths.valueAt(start) == lengths.valueAt(last)
                                        ? Math.min(endRect.x, startRect.x) : 0.0F;
                                float startY = startRect.y;
                                // Flipping both sign bits packs the offset (-minX, -startY)
                                long translate = (((long) Float.floatToRawIntBits(minX) << 32)
                                        | (Float.floatToRawIntBits(startY) & 0xFFFFFFFFL))
                                        ^ 0x8000000080000000L;
                                // The path's matrix is reused when present and reset first, so an
                                // earlier translation does not add to this one.
                                Matrix matrix = clipPath.matrix;
                                if (matrix == null) {
                                    clipPath.matrix = new Matrix();
                                } else {
                                    matrix.reset();
                                }
                                clipPath.matrix.setTranslate(
                                        Float.intBitsToFloat((int) (translate >> 32)),
                                        Float.intBitsToFloat((int) (translate & 0xFFFFFFFFL)));
                                // Applying the matrix moves the path itself by (-minX, -startY)
                                // before it becomes the outline.
                                Path path = clipPath.getInternalPath();
                                path.transform(clipPath.matrix);
                            } else {
                                clipPath = null;
                            }
                        } else {
                            clipPath = null;
                        }
                    } else {
                        clipPath = null;
                    }
                    // Clipping is turned on only together with a generic outline built from the
                    // path.
                    if (clipPath != null) {
                        Outline.Generic shape = new Outline.Generic(clipPath);
                        layer.setOutline(shape);
                        layer.setClip(true);
                    }
                    return Unit.INSTANCE;
                }
    // ---- case 24 (lines as SwitchingLambda.java had them)
                case 24: {
                    List plans = (List) this.first;
                    List entries = (List) this.second;
                    Placeable.PlacementScope root = (Placeable.PlacementScope) p1;
                    // Plans are drawn before entries, and either list is skipped when null. Plans
                    // carry fixed packed offsets, while entries read theirs from a supplier and
                    // use 0L when it is null.
                    if (plans != null) {
                        int size = plans.size();
                        for (int index = 0; index < size; index++) {
                            PlacementEntry entry = (PlacementEntry) plans.get(index);
                            Placeable.PlacementScope.drawPainterAt(root, (Painter) entry.painter, ((PackedIntPair) entry.offset).packed);
                        }
                    }
                    if (entries != null) {
                        int size = entries.size();
                        for (int index = 0; index < size; index++) {
                            PlacementEntry entry = (PlacementEntry) entries.get(index);
                            Painter painter = (Painter) entry.painter;
                            OffsetSupplier supplier = (OffsetSupplier) entry.offset;
                            Placeable.PlacementScope.drawPainterAt(root, painter,
                                    supplier != null ? ((PackedIntPair) supplier.get()).packed : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
    // ---- case 25 (lines as SwitchingLambda.java had them)
                case 25: {
                    Painter painter = (Painter) this.first;
                    LayerParams params = (LayerParams) this.second;
                    Placeable.PlacementScope.drawPainter((Placeable.PlacementScope) p1, painter, 0, 0, new DrawAction(params, (byte) 15), 4);
                    return Unit.INSTANCE;
                }
// END of moved cases
        }
        return null;
    }
}
