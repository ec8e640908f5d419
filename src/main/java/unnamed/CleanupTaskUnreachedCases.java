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
 * KEPT OUT (record, not in the build): CleanupTask kinds 3, 6, 7, 11, 12, 13, moved verbatim by the S3 rule.
 * Creators: 3 = CaseDispatcher default branch (nothing creates it: only kinds 16/23 are built), 6/7 =
 * SuspendLambdaCallback kinds 13/15 (only kinds 2 and 22 are built), 11/12/13 = only the kept-out
 * SwitchingLambdaUnreachedCases. They need classes the tree lacks (Handler2, QueueEntry, TimedScreenState,
 * TickSource, CallbackTarget, CallbackUtils, StaticCallbacks, ObservableRegistry, EntryRef, RegistryEntry).
 */
final class CleanupTaskUnreachedCases {
    public Object target;
    public Object payload;

    void dispose(byte kind) {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
                case 3: {
                    Handler2 handler = (Handler2) target;
                    QueueEntry entry = (QueueEntry) payload;
                    handler.queue.remove(entry);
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
        }
    }
}
