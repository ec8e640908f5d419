/*
 * Dispatches on a kind byte to unrelated bodies, each of which casts the captured target obj10 and
 * the argument obj to the types that case expects. Some cases act through that target and return
 * Unit: resuming a continuation once, drawing, applying an input value, closing a shared client
 * scope, installing a client plugin, signalling or ending a request, or releasing a pooled
 * database connection. Others return a value: a scroll offset, the consumed part of a drag, list
 * item content, a new scroll source, a ScopeResult wrapper, or a navigation entry. No state is
 * shared between cases except what the cast target objects carry.
 */
package unnamed;

import com.alvetra.player.MusesApplication;
import com.alvetra.player.feature.scrape.ScrapeQueueAccessViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.serialization.internal.ArrayListSerializer;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.draw.DrawBackgroundModifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.navigation3.runtime.NavEntry;
import androidx.room.coroutines.PooledConnectionImpl;
import androidx.sqlite.SQLiteConnection;
import com.dokar.quickjs.binding.ObjectBindingScope;
import io.ktor.client.HttpClient;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.util.Attributes;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.TimeSource;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.sync.Mutex;
import org.koin.core.KoinApplication;
import org.koin.core.registry.InstanceRegistry;
import org.slf4j.Logger;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.Json;
import org.koin.core.Koin;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import androidx.compose.ui.layout.Remeasurement;

/**
 * KEPT OUT OF THE BUILD. Cases of ScopedSuspendAction's switch whose bodies copy library internals (a resume guard,
 * compose draw/value-change nodes, Ktor client engine/plugin/lifecycle/request-logging bodies with the slf4j Logger
 * import they use, the Room connection pool with its non-public import, lazy grid/list semantics, scrolling, item
 * content and prefetch, an animation target state, a screen observer effect, and the default branch = navigation3's
 * entry-provider lookup), moved here verbatim. Nothing in the tree
 * creates these kinds (the creators make 18, 24 and 26; kind 12's one creator, LambdaDispatcher case 16, is itself a copy
 * of compose's lazy-layout item body). Lines are exactly as ScopedSuspendAction.java had them;
 * this file is a record and does not compile on its own.
 */
final class ScopedSuspendActionLibraryCases {
    /**
     * The second parameter is not read by any case; obj is the per-call argument and obj10 the
     * captured target, so a wrong kind for a given target fails with ClassCastException at that
     * case's cast.
     */
    Object invoke(byte kind, Object obj, Object first, Object second) {
        switch (kind) {
    // ---- case 12 (lines as ScopedSuspendAction.java had them)
            case 12:
                // Wraps the grid state with tag 6; case 13 does the same for a list state with tag
                // 8 and case 28 for a screen observer with tag 10, so ScopeResult's tag decides
                // which of these it treats its value as.
                return new ScopeResult((LazyGridState) obj10, (byte) 6);
    // ---- case 0 (lines as ScopedSuspendAction.java had them)
            case 0: {
                Continuation listener = (Listener) obj10;
                // compareAndSet flips the shared flag only once, so only the first call resumes
                // the listener; every later call returns Unit without resuming it again.
                if (ResumeGuard.fired.compareAndSet(false, true)) {
                    listener.resumeWith(unit);
                }
                return unit;
            }

    // ---- case 1 (lines as ScopedSuspendAction.java had them)
            case 1: {
                DrawBackgroundModifier drawNode = (DrawBackgroundModifier) obj10;
                DrawScope drawingScope = (DrawScope) obj;
                // The canvas and draw target both come from the draw context, so onDraw always
                // sees the canvas and the bounds of the same draw pass; a node without onDraw
                // draws nothing.
                DrawCanvas canvas = drawingScope.getDrawContext().getCanvas();
                Function2 onDraw = drawNode.onDraw;
                if (onDraw != null) {
                    onDraw.invoke(canvas, (Rect) drawingScope.getDrawContext().drawTarget);
                }
                return unit;
            }

    // ---- case 2 (lines as ScopedSuspendAction.java had them)
            case 2: {
                ValueChangeNode valueNode = (ValueChangeNode) obj10;
                InputValue value = (InputValue) obj;
                // The value is applied to the node before the callback runs, so a listener that
                // reads the node back already sees the new value.
                valueNode.applyValue(value);
                Function1 onValueChange = valueNode.onValueChange;
                if (onValueChange != null) {
                    onValueChange.invoke(value);
                }
                return unit;
            }

    // ---- case 3 (lines as ScopedSuspendAction.java had them)
            case 3: {
                OkHttpEngine engine = (OkHttpEngine) obj10;
                Throwable th = (Throwable) obj;
                // Only the last holder closes or cancels the shared scope.
                if (CloseableScope.clientRefCountUpdater.decrementAndGet(engine) <= 0) {
                    // A null cause means normal completion and closes the engine; any throwable
                    // instead cancels the scope so its children see the failure.
                    if (th == null) {
                        engine.close();
                    } else {
                        // An existing CancellationException is passed on as is; any other
                        // throwable is wrapped in one with the message "Client scope is canceled",
                        // keeping the original as its cause.
                        CancellationException cause = null;
                        if (th instanceof CancellationException) {
                            cause = (CancellationException) th;
                        }
                        if (cause == null) {
                            cause = kotlinx.coroutines.ExceptionsKt.CancellationException("Client scope is canceled", th);
                        }
                        ListUtils.cancelScope(engine, cause);
                    }
                }
                return unit;
            }

    // ---- case 4 (lines as ScopedSuspendAction.java had them)
            case 4: {
                ClientPlugin plugin = (ClientPlugin) obj10;
                HttpClient client = (HttpClient) obj;
                client.getClass();
                // computeIfAbsent creates the installed-plugins attribute map on the first plugin
                // and reuses it afterwards, so each installed plugin lands in the same map under
                // its key.
                Attributes installed = (Attributes) client.getAttributes().computeIfAbsent(ClientPluginKeys.INSTALLED_PLUGINS, new ProviderByIndex((byte) 29));
                Object config = ((LinkedHashMap) client.config.pluginConfigurations).get(plugin.getKey());
                // getClass() on a null config throws NullPointerException, so a plugin with no
                // stored configuration stops here before prepare or install is called.
                config.getClass();
                Object instance = plugin.prepare((Function1) config);
                plugin.install(instance, client);
                // The instance is recorded only after install returns, so a plugin whose install
                // throws is not listed as installed.
                installed.put(plugin.getKey(), instance);
                return unit;
            }

    // ---- case 5 (lines as ScopedSuspendAction.java had them)
            case 5: {
                HttpClient client = (HttpClient) obj10;
                // Only a non-null throwable raises the FAILURE signal; normal completion passes
                // with no signal.
                if ((Throwable) obj != null) {
                    client.lifecycle.signal(ClientSignals.FAILURE);
                }
                return unit;
            }

    // ---- case 6 (lines as ScopedSuspendAction.java had them)
            case 6: {
                RequestJob job = (IgnoringExceptionHandler) obj10;
                Throwable th = (Throwable) obj;
                Logger logger = RequestLogging.LOGGER;
                if (th != null) {
                    // The trace-level check keeps the error message and throwable from being
                    // logged when trace output is off; the cancel below runs either way.
                    if (LogLevels.isTraceEnabled(logger)) {
                        logger.traceError("Cancelling request because engine Job failed with error", th);
                    }
                    // A failed engine job cancels the request with the message "Engine failed" and
                    // the cause, while a normal completion of the engine completes the request job
                    // instead.
                    LayoutUtils.cancelWithMessage(job, "Engine failed", th);
                } else {
                    logger.trace("Cancelling request because engine Job completed");
                    job.complete();
                }
                return unit;
            }

    // ---- case 9 (lines as ScopedSuspendAction.java had them)
            case 9: {
                ConnectionTracker tracker = (ConnectionTracker) obj10;
                PooledConnectionImpl pooled = (PooledConnectionImpl) obj;
                SQLiteConnection connection = pooled.connection;
                // The connection is nulled after closing so a second release of the same pooled
                // entry does not close it again.
                if (connection != null) {
                    connection.closeConnection();
                    pooled.connection = null;
                }
                MutableVector connections = tracker.activeConnections;
                Object[] content = connections.getContent();
                int size = connections.getSize();
                int index = 0;
                // Linear search for the pooled entry by equality; index stays -1 when it is not
                // tracked, so nothing is removed. With three active entries and a match at 1,
                // removeAt(1) leaves two and keepAlive is not released.
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual((ConnectionEntry) content[index], pooled)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    connections.removeAt(index);
                }
                // keepAlive is released only when the last active connection is gone, including
                // when the entry was not found but the list was already empty.
                if (connections.getSize() == 0) {
                    tracker.keepAlive.release();
                }
                return unit;
            }

    // ---- case 10 (lines as ScopedSuspendAction.java had them)
            case 10:
                // The integer argument is handed on to the semantics node's scrollOffsetFor, whose
                // result is returned unchanged.
                return ((GridSemanticsNode) obj10).scrollOffsetFor((Integer) obj);

    // ---- case 11 (lines as ScopedSuspendAction.java had them)
            case 11: {
                LazyGridState gridState = (LazyGridState) obj10;
                float consumedTotal = 0.0f;
                // The drag delta is negated; a negative delta needs room to scroll forward and a
                // positive one room backward, otherwise nothing is consumed and 0 is returned.
                float delta = -(Float) obj;
                if ((!(delta < 0.0f) || gridState.canScrollForward()) && (!(delta > 0.0f) || gridState.canScrollBackward())) {
                    if (!(Math.abs(gridState.pendingScroll) <= 0.5f)) {
                        InternalChecks.fail("entered drag with non-zero pending scroll");
                    }
                    // Movements of half a pixel or less stay in pendingScroll and accumulate
                    // across calls; only a larger total is rounded and applied.
                    if (Math.abs(gridState.pendingScroll += delta) > 0.5f) {
                        float pending = gridState.pendingScroll;
                        int rounded = Streams.roundToInt(pending);
                        // The scroll is first tried on the current measure result without
                        // remeasuring; if either that or the approach result cannot take the
                        // delta, applied becomes null and a full remeasure is forced instead.
                        LazyGridMeasureResult applied = ((LazyGridMeasureResult) gridState.layoutInfoState.getValue()).copyWithScrollDeltaWithoutRemeasure(rounded, !gridState.lookaheadOccurred);
                        if (applied != null) {
                            LazyGridMeasureResult approach = gridState.approachLayoutInfo;
                            if (approach != null) {
                                LazyGridMeasureResult approachApplied = approach.copyWithScrollDeltaWithoutRemeasure(rounded, true);
                                if (approachApplied != null) {
                                    gridState.approachLayoutInfo = approachApplied;
                                } else {
                                    applied = null;
                                }
                            }
                        }
                        if (applied != null) {
                            gridState.applyMeasureResult$foundation_release(applied, gridState.lookaheadOccurred, true);
                            gridState.placementInvalidator.setValue(unit);
                            // Prefetch is told the part of pending that was used up, which is
                            // pending minus whatever remains in pendingScroll afterwards.
                            gridState.notifyPrefetch(pending - gridState.pendingScroll, applied);
                        } else {
                            Remeasurement remeasurement = gridState.getRemeasurement$foundation_release();
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            gridState.notifyPrefetch(pending - gridState.pendingScroll, gridState.getLayoutInfo());
                        }
                    }
                    // A leftover above 0.5 counts as not consumed and is cleared. Example: obj 3.7
                    // gives delta -3.7; if pendingScroll still holds -3.7, delta becomes 0 and 0
                    // is returned; if it fell to 0.5 or less, 3.7 is returned.
                    if (!(Math.abs(gridState.pendingScroll) <= 0.5f)) {
                        delta -= gridState.pendingScroll;
                        gridState.pendingScroll = 0.0f;
                    }
                    consumedTotal = delta;
                }
                return -consumedTotal;
            }

    // ---- case 13 (lines as ScopedSuspendAction.java had them)
            case 13:
                return new ScopeResult((LazyListState) obj10, (byte) 8);

    // ---- case 15 (lines as ScopedSuspendAction.java had them)
            case 15: {
                LazyListIntervalContent listContent = (LazyListIntervalContent) obj10;
                // Resolves the item at the given index against the content's own scope and returns
                // that result.
                return listContent.resolve((Integer) obj, listContent.scope);
            }

    // ---- case 16 (lines as ScopedSuspendAction.java had them)
            case 16: {
                SuspendSource suspendSource = (SuspendSource) obj10;
                LazyMapSource lazyMapSource = suspendSource.prefetchScheduler;
                LazyListPrefetchStrategy strategy = suspendSource.prefetchStrategy;
                boolean prefetchingEnabled = suspendSource.prefetchingEnabled;
                float consumedTotal = 0.0f;
                float delta = -(Float) obj;
                // Same drag handling as case 11 for a list, but it also marks hasScrolled, rounds
                // with Math.round, and calls the prefetch strategy only when prefetching is
                // enabled.
                if ((!(delta < 0.0f) || suspendSource.canScrollForward()) && (!(delta > 0.0f) || suspendSource.canScrollBackward())) {
                    if (!(Math.abs(suspendSource.pendingScroll) <= 0.5f)) {
                        InternalChecks.fail("entered drag with non-zero pending scroll");
                    }
                    suspendSource.hasScrolled = true;
                    if (Math.abs(suspendSource.pendingScroll += delta) > 0.5f) {
                        float pending = suspendSource.pendingScroll;
                        int rounded = Math.round(pending);
                        LazyListMeasureResult applied = ((LazyListMeasureResult) suspendSource.layoutInfoState.getValue()).copyWithScrollDeltaWithoutRemeasure(rounded, !suspendSource.lookaheadOccurred);
                        if (applied != null) {
                            LazyListMeasureResult approach = suspendSource.approachLayoutInfo;
                            if (approach != null) {
                                LazyListMeasureResult approachApplied = approach.copyWithScrollDeltaWithoutRemeasure(rounded, true);
                                if (approachApplied != null) {
                                    suspendSource.approachLayoutInfo = approachApplied;
                                } else {
                                    applied = null;
                                }
                            }
                        }
                        if (applied != null) {
                            suspendSource.applyMeasureResult(applied, suspendSource.lookaheadOccurred, true);
                            suspendSource.placementInvalidator.setValue(unit);
                            // The consumed amount passed to the strategy is computed after
                            // applyMeasureResult, so it reflects any change that call made to
                            // pendingScroll.
                            float consumed = pending - suspendSource.pendingScroll;
                            if (prefetchingEnabled) {
                                strategy.onScroll(lazyMapSource, consumed, applied);
                            }
                        } else {
                            Remeasurement layoutNodeHolder = suspendSource.getRemeasurement$foundation_release();
                            if (layoutNodeHolder != null) {
                                layoutNodeHolder.forceRemeasure();
                            }
                            float consumed = pending - suspendSource.pendingScroll;
                            // After a forced remeasure the strategy gets the current layout info,
                            // because no copied result exists on this branch.
                            LazyListMeasureResult current = suspendSource.currentLayoutInfo();
                            if (prefetchingEnabled) {
                                strategy.onScroll(lazyMapSource, consumed, current);
                            }
                        }
                    }
                    if (!(Math.abs(suspendSource.pendingScroll) <= 0.5f)) {
                        delta -= suspendSource.pendingScroll;
                        suspendSource.pendingScroll = 0.0f;
                    }
                    consumedTotal = delta;
                }
                return -consumedTotal;
            }

    // ---- case 17 (lines as ScopedSuspendAction.java had them)
            case 17: {
                ListPrefetchConfig prefetchConfig = (ListPrefetchConfig) obj10;
                List list = (List) obj;
                // The list must hold the first visible index at position 0 and its offset at
                // position 1; a shorter list throws IndexOutOfBoundsException here.
                int index = ((Number) list.get(0)).intValue();
                int offset = ((Number) list.get(1)).intValue();
                return new SuspendSource(prefetchConfig, index, offset);
            }

    // ---- case 27 (lines as ScopedSuspendAction.java had them)
            case 27: {
                TargetState targetState = (TargetState) obj;
                ((AnimationState) obj10).state.setValue(targetState);
                return unit;
            }

    // ---- case 28 (lines as ScopedSuspendAction.java had them)
            case 28: {
                final ScreenObserver screenObserver = (ScreenObserver) obj10;
                ((DisposableEffectScope) obj).getClass();
                return new ScopeResult(screenObserver, (byte) 10);
            }

    // ---- default branch (lines as ScopedSuspendAction.java had them)
            default: {
                CallbackRegistry callbackRegistry = (CallbackRegistry) obj10;
                RouteKey key = (RouteKey) obj;
                key.getClass();
                NavEntry entry = null;
                // Factories are looked up by the key's class, so two keys of the same class always
                // get the same factory.
                Function1 factory = (Function1) callbackRegistry.callbacks.get(ClassRefs.of(key.getClass()));
                if (factory == null) {
                    // With no factory, the class's simple name is reported, falling back to the
                    // class reference when the name is null, and the method returns a null entry.
                    Object name = ClassRefs.of(key.getClass()).simpleName();
                    EasingCurve.reportMissing("No entry { } registered for ", name == null ? ClassRefs.of(key.getClass()) : name);
                } else {
                    entry = (NavEntry) factory.invoke(key);
                }
                return entry;
            }
        }
        return null;
    }
}
