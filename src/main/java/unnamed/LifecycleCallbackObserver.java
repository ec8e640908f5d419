/*
 * Turns lifecycle events into state changes on a Recomposer and an optional PendingQueue.
 * ON_CREATE launches a LifecycleCollector coroutine in the held scope. ON_START first flushes the
 * queue's buffer, resuming every waiting continuation, then clears the recomposer's stopped flag
 * and resumes the continuation it hands back. ON_STOP sets that flag and ON_DESTROY releases the
 * recomposer. The stopped flag is the state shared between ON_STOP and ON_START, and both touch it
 * only under stateLock.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import java.util.ArrayList;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleCallbackObserver implements CallbackHandler {
    public final CoroutineScope scope;
    public final PendingQueue pendingQueue;
    public final Recomposer viewModel;
    public final Ref.ObjectRef stateFlow;

    public LifecycleCallbackObserver(CoroutineScope scope,
                                     PendingQueue pendingQueue,
                                     Recomposer viewModel,
                                     Ref.ObjectRef stateFlow
    ) {
        this.scope = scope;
        this.pendingQueue = pendingQueue;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final void handle(Lifecycle.Event source, Lifecycle.Event event) {
        // Stays null unless ON_START finds the recomposer stopped and takes a pending continuation
        // from it.
        TaskListener listener = null;
        switch (event) {
            case ON_CREATE: {
                // The collector receives the shared stateFlow reference, the recomposer, the
                // source event and this observer.
                Coroutines.launch(this.scope, null, fr0.UNDISPATCHED, new LifecycleCollector(this.stateFlow, this.viewModel, source, this, null, (byte) 22), 1);
                break;
            }
            case ON_START: {
                PendingQueue queue = this.pendingQueue;
                if (queue != null) {
                    PendingBuffer buffer = (PendingBuffer) queue.buffer;
                    synchronized (buffer.lock) {
                        boolean flushed;
                        // Java monitors are reentrant, so taking buffer.lock again inside the
                        // outer block does not block this thread.
                        synchronized (buffer.lock) {
                            flushed = buffer.flushed;
                        }
                        if (!flushed) {
                            // Swap the pending list and resume every queued waiter
                            ArrayList pending = (ArrayList) buffer.list;
                            // After the swap, new waiters land in the former spare list while the
                            // old list is drained here; the drained list, cleared below, becomes
                            // the next spare.
                            buffer.list = (ArrayList) buffer.spare;
                            buffer.spare = pending;
                            // Once flushed is true, later ON_START events skip this whole block.
                            buffer.flushed = true;
                            int size = pending.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) pending.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            pending.clear();
                        }
                    }
                }
                Recomposer viewModel = this.viewModel;
                synchronized (viewModel.stateLock) {
                    if (viewModel.stopped) {
                        viewModel.stopped = false;
                        listener = viewModel.takePendingContinuation();
                    }
                }
                // The continuation is resumed after stateLock is released, so the resumed code
                // does not run while that lock is held.
                if (listener != null) {
                    Unit unit = Unit.INSTANCE;
                    ((CancellableContinuation) listener).resumeWith(unit);
                }
                break;
            }
            case ON_PAUSE:
                break;
            case ON_RESUME:
                break;
            case ON_STOP: {
                Recomposer viewModel = this.viewModel;
                synchronized (viewModel.stateLock) {
                    viewModel.stopped = true;
                }
                break;
            }
            case ON_DESTROY: {
                this.viewModel.release();
                break;
            }
            case ON_ANY:
                break;
            default:
                ByteSwitchVisitor.unsupported();
                break;
        }
    }
}
