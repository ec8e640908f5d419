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
 * The kind byte picks the action, and target and payload are cast for that kind. A mismatched pair
 * throws ClassCastException, and kinds 14 and above take the default branch.
 */
public final class CleanupTask implements Disposer {
    public final Object target;
    public final Object payload;
    public final byte kind;

    public CleanupTask(Object target, Object payload, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void dispose() {
        try {
            byte kind = this.kind;
            Object payload = this.payload;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    EitherState state = (EitherState) target;
                    CloseableScope scope = (CloseableScope) payload;
                    // A set left cancels the job. A set right closes the resources. If both are
                    // null, an illegal state is raised.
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
                                ((AutoCloseable) item).close();
                            } else if (item instanceof ExecutorService) {
                                ExecutorService executor = (ExecutorService) item;
                                // The common pool is shared, so it is never shut down here.
                                if (executor == ForkJoinPool.commonPool()) {
                                    continue;
                                }
                                boolean terminated = executor.isTerminated();
                                if (!terminated) {
                                    // shutdown lets queued tasks finish. The loop keeps waiting,
                                    // in one-day steps, until the executor terminates.
                                    executor.shutdown();
                                    boolean interrupted = false;
                                    while (!terminated) {
                                        try {
                                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                                        } catch (InterruptedException e) {
                                            // The first interrupt escalates to shutdownNow.
                                            // Waiting still continues, and later interrupts change
                                            // nothing.
                                            if (!interrupted) {
                                                executor.shutdownNow();
                                                interrupted = true;
                                            }
                                        }
                                    }
                                    // The swallowed interrupt is restored for the caller.
                                    if (interrupted) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            } else {
                                // An item of any other type reports and returns. Later items stay
                                // open, and the closeables list and listeners are left untouched.
                                if (!(item instanceof TypedArray)) {
                                    Logger2.reportUnexpected();
                                    return;
                                }
                                ((TypedArray) item).recycle();
                            }
                        }

                        // The list is cleared only after every item is closed, and listeners hear
                        // about it only after that.
                        scope.resources.closeables.clear();
                        int size = list.size();
                        // The size is read once. Listeners added during onCleared are not called,
                        // but the clear below still removes them.
                        for (int index = 0; index < size; index++) {
                            ((ClearListener) list.get(index)).onCleared();
                        }

                        list.clear();
                        return;
                    }
                    DispatchHolder.throwIllegalState("Unreachable");
                    return;
                }
                case 1: {
                    ConfigProvider config = (ConfigProvider) target;
                    config.getConfig().remove((EffectEntry) payload);
                    return;
                }
                case 2: {
                    ConfigProvider config = (ConfigProvider) target;
                    config.getConfig().remove((ListenerEntry) payload);
                    return;
                }
                case 3: {
                    Handler2 handler = (Handler2) target;
                    QueueEntry entry = (QueueEntry) payload;
                    handler.queue.remove(entry);
                    return;
                }
                case 4: {
                    StateMapHolder mapHolder = (StateMapHolder) target;
                    mapHolder.slots.remove(payload);
                    return;
                }
                case 5: {
                    ConfigProvider provider2 = (ConfigProvider) target;
                    provider2.getConfig().remove((ListenerEntry) payload);
                    return;
                }
                case 6: {
                    TimedScreenState screenState = (TimedScreenState) target;
                    // Once the state is completed, nothing is stopped or run.
                    if (!((Boolean) screenState.completed.getValue()).booleanValue()) {
                        TickSource ticker = (TickSource) screenState.ticker.getValue();
                        if (ticker != null) {
                            ticker.stop();
                        }

                        CallbackUtils.run(((CallbackTarget) payload), new TaggedCallback(screenState, (byte) 3));
                    }
                    return;
                }
                case 7: {
                    CallbackUtils.run((CallbackTarget) target, StaticCallbacks.TARGET_RESET);
                    CallbackUtils.run((CallbackTarget) payload, StaticCallbacks.PAYLOAD_RESET);
                    return;
                }
                case 8: {
                    StateTransitionHandler handler = (StateTransitionHandler) target;
                    handler.reset();
                    ((PendingHolder) payload).current = null;
                    return;
                }
                case 9: {
                    ActiveItemTracker tracker = (ActiveItemTracker) target;
                    // The fields are cleared only if the payload is still the active item; a newer
                    // active item is kept.
                    if (tracker.active == ((TrackedItem) payload)) {
                        tracker.active = null;
                        tracker.activeState.setValue(null);
                    }

                    return;
                }
                case 10: {
                    ((CallbackRegistry) target).callbacks.remove((Function1) payload);
                    return;
                }
                case 11: {
                    ObservableRegistry mutationComparable = (ObservableRegistry) target;
                    ObservableRegistry compareBy = (ObservableRegistry) payload;
                    mutationComparable.children.remove(compareBy);
                    return;
                }
                case 12: {
                    ObservableRegistry registry = (ObservableRegistry) target;
                    EntryRef ref = (EntryRef) payload;
                    registry.getClass();
                    DelegatedValue value = (DelegatedValue) ref.state.getValue();
                    // A null delegated value means there is no entry to remove.
                    if (value != null) {
                        RegistryEntry entry = value.delegate;
                        registry.entries.remove(entry);
                    }

                    return;
                }
                case 13: {
                    ObservableRegistry registry = (ObservableRegistry) target;
                    RegistryEntry entry = (RegistryEntry) payload;
                    registry.entries.remove(entry);
                    return;
                }
                default: {
                    WindowInsetsHolder hangup = (WindowInsetsHolder) target;
                    View view = (View) payload;
                    // This is an attach count. The listeners are detached only when the last
                    // holder releases, at exactly zero.
                    --hangup.attachCount;
                    if (hangup.attachCount == 0) {
                        int viewTag = ViewTags.TAG_ID;
                        WindowInsetsCompatHelper.setWindowInsetsListener(view, null);
                        InsetsAnimationState.setCallback(view, null);
                        view.removeOnAttachStateChangeListener(hangup.attachListener);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from close, passes up unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
