/*
 * Runs one cleanup action chosen by a kind byte, undoing a registration through the two shared
 * fields. target is the object holding the registration and payload is the thing registered or the
 * scope to close. dispose reads both fields once into locals, then switches on the kind, so at
 * most one action runs per call. Callers must set target and payload to the types the chosen kind
 * casts to, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import kotlin.jvm.functions.Function1;

/**
 * KEPT OUT (record, not in the build): CleanupTask kinds 0, 8, 9 and default, moved verbatim.
 * Library internals: 0 = activity-compose BackHandler onDispose (creator CaseDispatcher kind 10, which nothing
 * creates: CaseDispatcher is only built with kinds 16 and 23), 8 = navigation-event handler reset (no creator),
 * 9 = compose-foundation SelectionContainer bind (creator SelectionAction, which nothing creates), default =
 * compose-foundation WindowInsetsHolder detach (no creator; attachCount/attachListener are internal);
 * 11, 12, 13 (from CleanupTaskUnreachedCases) = compose animation-core Transition onDispose results (javap):
 * 11 `TransitionKt$createChildTransitionInternal...$$inlined$onDispose$1` (Transition.removeTransition: _transitions.remove),
 * 12 `TransitionKt$createDeferredAnimation...$$inlined$onDispose$1` (removeAnimation(DeferredAnimation): data's
 * animation out of _animations; DelegatedValue is DeferredAnimationData), 13 `TransitionKt$createTransitionAnimation...
 * $$inlined$onDispose$1` (removeAnimation(TransitionAnimationState): _animations.remove); their only creators are
 * SwitchingLambdaUnreachedCases cases 27, 28 and default (a record).
 * 3 (from CleanupTaskUnreachedCases) = compose animation-core `InfiniteTransitionKt$animateValue$lambda$6$lambda$5$$inlined$onDispose$1`
 * .dispose (javap -c: InfiniteTransition.removeAnimation$animation_core = `_animations.remove(animation)`; Handler2 =
 * InfiniteTransition, QueueEntry = its TransitionAnimationState); creator = CaseDispatcher's default branch, which is
 * `InfiniteTransitionKt.animateValue$lambda$6$lambda$5` (in CaseDispatcherLibraryCases).
 * 5 = lifecycle-runtime-compose `LifecycleEffectKt$LifecycleEventEffect$lambda$1$0$$inlined$onDispose$1`.dispose
 * (javap -p -c, lifecycle-runtime-compose 2.10.0: `$lifecycleOwner$inlined.getLifecycle().removeObserver($observer$inlined)`); nothing creates it.
 * They need classes the tree lacks (EitherState, ClearListener, PendingHolder, ActiveItemTracker, ViewTags, ...).
 */
final class CleanupTaskLibraryCases {
    /**
     * The owner the cleanup acts on; its type depends on the kind passed to dispose.
     */
    public Object target;
    /**
     * The second operand, for example the scope, registry entry, view or lifecycle observer.
     */
    public Object payload;

    void dispose(byte kind) {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
                // Kind 0 picks its path by which side of the EitherState is set. The left side is
                // checked first, so when both are set only the scope's job is cancelled. The right
                // side closes the scope's resources. With neither set, it calls
                // DispatchHolder.throwIllegalState.
                case 0: {
                    EitherState state = (EitherState) target;
                    CloseableScope scope = (CloseableScope) payload;
                    if (state.left != null) {
                        scope.job.cancel();
                        return;
                    }
                    if (state.right != null) {
                        // close every registered resource, then notify the listeners
                        ArrayList list = scope.resources.listeners;
                        Iterator iterator = scope.resources.closeables.iterator();
                        iterator.getClass();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (item instanceof AutoCloseable) {
                                try {
                                    ((AutoCloseable) item).close();
                                } catch (Exception e) {
                                    // A checked exception from close is wrapped and thrown, which
                                    // ends the loop before the closeables list is cleared or any
                                    // listener is told.
                                    throw new RuntimeException(e);
                                }
                            } else if (item instanceof ExecutorService) {
                                ExecutorService executor = (ExecutorService) item;
                                // The common pool is passed over because its shutdown has no
                                // effect, so waiting for it to terminate would not end.
                                if (executor == ForkJoinPool.commonPool()) {
                                    continue;
                                }
                                boolean terminated = executor.isTerminated();
                                if (!terminated) {
                                    executor.shutdown();
                                    boolean interrupted = false;
                                    // Waits in one-day steps until the executor terminates. The
                                    // first interrupt escalates to shutdownNow, and later
                                    // interrupts only repeat the wait. The interrupt flag is set
                                    // again once at the end, so the caller still sees it.
                                    while (!terminated) {
                                        try {
                                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                                        } catch (InterruptedException e) {
                                            if (!interrupted) {
                                                executor.shutdownNow();
                                                interrupted = true;
                                            }
                                        }
                                    }
                                    if (interrupted) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            } else {
                                // An item that is not AutoCloseable, ExecutorService or TypedArray
                                // is reported through Logger2 and dispose returns at once. Later
                                // items then stay open and no listener is notified.
                                if (!(item instanceof TypedArray)) {
                                    Logger2.reportUnexpected();
                                    return;
                                }
                                ((TypedArray) item).recycle();
                            }
                        }

                        scope.resources.closeables.clear();
                        // Listeners are called by index up to the size read here.
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            ((ClearListener) list.get(index)).onCleared();
                        }

                        list.clear();
                        return;
                    }
                    DispatchHolder.throwIllegalState("Unreachable");
                    return;
                }
                case 3: {
                    Handler2 handler = (Handler2) target;
                    QueueEntry entry = (QueueEntry) payload;
                    // Kind 3 drops the entry from the handler's queue.
                    handler.queue.remove(entry);
                    return;
                }
                case 8: {
                    StateTransitionHandler handler = (StateTransitionHandler) target;
                    // Kind 8 resets the handler first, then clears the pending holder's current
                    // value.
                    handler.reset();
                    ((PendingHolder) payload).current = null;
                    return;
                }
                case 9: {
                    ActiveItemTracker tracker = (ActiveItemTracker) target;
                    // Compares by identity: the active item is cleared only if it is still this
                    // payload, so a later item that replaced it is left in place.
                    if (tracker.active == ((TrackedItem) payload)) {
                        tracker.active = null;
                        tracker.activeState.setValue(null);
                    }

                    return;
                }
                case 11: {
                    ObservableRegistry mutationComparable = (ObservableRegistry) target;
                    ObservableRegistry compareBy = (ObservableRegistry) payload;
                    // Kind 11 detaches the child registry from its parent's children.
                    mutationComparable.children.remove(compareBy);
                    return;
                }
                case 12: {
                    ObservableRegistry registry = (ObservableRegistry) target;
                    EntryRef ref = (EntryRef) payload;
                    // Throws NullPointerException at once when target is null, before the state is
                    // read.
                    registry.getClass();
                    DelegatedValue value = (DelegatedValue) ref.state.getValue();
                    // A null value means no delegate was stored, so nothing is removed.
                    if (value != null) {
                        RegistryEntry entry = value.delegate;
                        registry.entries.remove(entry);
                    }

                    return;
                }
                case 13: {
                    ObservableRegistry registry = (ObservableRegistry) target;
                    RegistryEntry entry = (RegistryEntry) payload;
                    // Kind 13 removes the given entry directly, with no state lookup.
                    registry.entries.remove(entry);
                    return;
                }
                default: {
                    WindowInsetsHolder hangup = (WindowInsetsHolder) target;
                    View view = (View) payload;
                    // The attach count is shared by every attachment, so only the last detach
                    // unhooks the view. With a count of 2, the first dispose leaves 1 and changes
                    // nothing; the second reaches 0 and removes the insets listener, the animation
                    // callback and the attach listener.
                    --hangup.attachCount;
                    if (hangup.attachCount == 0) {
                        int viewTag = ViewTags.TAG_ID;
                        WindowInsetsCompatHelper.setWindowInsetsListener(view, null);
                        InsetsAnimationState.setCallback(view, null);
                        view.removeOnAttachStateChangeListener(hangup.attachListener);
                    }
                }
        }
    }
    // ---- CleanupTask.java lines 57-61 (moved verbatim; dispose case 5) ----
                case 5: {
                    LifecycleOwner provider2 = (LifecycleOwner) target;
                    // Kind 5 unregisters the payload observer from the owner's lifecycle.
                    provider2.getLifecycle().removeObserver((LifecycleObserver) payload);
                    return;
                }
}
