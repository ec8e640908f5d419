/*
 * Runs a suspended coroutine's continuation once as a scheduler task. It installs the coroutine's
 * thread context, takes the pending state from the subclass, and resumes the continuation with a
 * cancellation, a failure or a value. Subclasses supply the continuation through getDelegate and
 * the state through takeState, and may override unwrapException, getSuccessfulResult and
 * onCancelled to change how that state is read. The thread context is restored after resumption,
 * and errors escaping the machinery are reported to the context's exception handler instead of
 * propagating.
 */
package unnamed;

import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.ResultKt;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.scheduling.Task;

public abstract class CoroutineTask extends Task {
    /**
     * Resume mode read by run; only the values 1 and 2 make run check the job for cancellation
     * before resuming.
     */
    public int startMode;

    public CoroutineTask(int startMode) {
        super(0L, false);
        this.startMode = startMode;
    }

    public void onCancelled(CancellationException cause) {
    }

    /**
     * Returns the cause held by a CompletedExceptionally state and null for any other state,
     * including null, which run then treats as success.
     */
    public Throwable unwrapException(Object state) {
        CompletedExceptionally wrapper;
        if (state instanceof CompletedExceptionally) {
            wrapper = (CompletedExceptionally) state;
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            return wrapper.cause;
        }
        return null;
    }

    public Object getSuccessfulResult(Object state) {
        return state;
    }

    /**
     * Wraps the throwable in a CodecError with a descriptive message and hands it to the delegate
     * context's coroutine exception handler instead of rethrowing it.
     */
    public final void handleFatalException(Throwable exception) {
        String message = "Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers";
        CodecError cause = new CodecError(message, exception);
        CoroutineExceptions.handleCoroutineException(getDelegate().getContext(), cause);
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (CoroutineDispatchException) null;
            }

            CoroutineState coroutineState = (CoroutineState) getDelegate();
            ContinuationImpl continuation = coroutineState.continuation;
            Object value = coroutineState.value;
            CoroutineContext context = continuation.getContext();
            // Installs the context elements for this resumption; the returned old value is what
            // both restore calls below put back.
            Object oldValue = ThreadContextKt.updateThreadContext(context, value);
            Job job = null;
            ThreadContextState threadState;
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                threadState = Coroutine.enterThreadContext(continuation, context, oldValue);
            } else {
                threadState = null;
            }

            try {
                CoroutineContext resumeContext = continuation.getContext();
                Object state = takeState();
                Throwable exception = unwrapException(state);
                if (exception == null) {
                    int mode = this.startMode;
                    // Only cancellable modes look up the job.
                    if (mode == 1 || mode == 2) {
                        job = (Job) resumeContext.get(JobKey.INSTANCE);
                    }
                }
                // Example: with startMode 1 and a job that is no longer active, the continuation
                // gets the job's CancellationException even when the state held a value; with
                // startMode 0 the job is never consulted and the value is delivered.
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    onCancelled(cancellation);
                    continuation.resumeWith(ResultKt.createFailure(cancellation));
                } else if (exception != null) {
                    continuation.resumeWith(new Result.Failure(exception));
                } else {
                    continuation.resumeWith(getSuccessfulResult(state));
                }
            } catch (Throwable e) {
                // Restores the thread context before rethrowing, so a failing resume does not
                // leave its elements installed on this worker thread.
                if (threadState == null || threadState.isRestorable()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }

                throw e;
            }

            if (threadState == null || threadState.isRestorable()) {
                ThreadContextKt.restoreThreadContext(context, oldValue);
                return;
            }
        } catch (CoroutineDispatchException e) {
            // A dispatch failure is reported with its inner cause; any other throwable goes
            // through handleFatalException.
            CoroutineExceptions.handleCoroutineException(getDelegate().getContext(), e.cause);
        } catch (Throwable e) {
            handleFatalException(e);
        }
    }

    public abstract Continuation getDelegate();

    public abstract Object takeState();
}
