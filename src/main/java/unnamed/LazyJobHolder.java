/*
 * Coroutine scope tied to a remembered composition slot. Its context, the given one plus a fresh
 * job, is built on first request and cached. Leaving the composition, through onForgotten or
 * onAbandoned, routes to cancelJob. The cached field is shared by getCoroutineContext and
 * cancelJob and is written only under the instance lock. A cancelJob call made before the first
 * request leaves a marker, and the next request applies it to the job it creates.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class LazyJobHolder implements CoroutineScope, RememberObserver {

    /**
     * null means not built yet, EMPTY_JOB means cancelJob ran first, and any other value is the
     * built context. The field is volatile so that the unlocked read sees a context stored under
     * the lock.
     */
    public volatile CoroutineContext cachedJob;
    public final CoroutineContext context;
    public final LazyJobHolder lock = this;
    // Stored when the scope is cancelled before its context was first requested
    public static final y80 EMPTY_JOB = new y80((byte) 0);

    public LazyJobHolder(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext jobContext = this.cachedJob;
        // The fast path skips the lock once a real context is cached. The extra element is
        // prepared outside the lock from any Job already in the given context.
        if (jobContext == null || jobContext == EMPTY_JOB) {
            Job earlyJob = (Job) this.context.get(Job.Key);

            CoroutineContext cachedJob = earlyJob != null ? new fc5(earlyJob, this) : vj1.j;

            synchronized (lock) {
                // Re-read under the lock: another thread may have stored a context since the
                // unlocked read, and in that case neither branch runs and that context is kept.
                jobContext = this.cachedJob;
                if (jobContext == null) {
                    Job newJob = new JobImpl((pm2) this.context.get(ai5.K));
                    jobContext = this.context.plus(newJob)
                            .X(vj1.j)
                            .X(cachedJob);
                } else if (jobContext == EMPTY_JOB) {
                    Job newJob = new JobImpl((pm2) this.context.get(ai5.K));
                    // The call recorded by EMPTY_JOB is applied to the new job, passing the same
                    // handler type that cancelJob passes for an already built context.
                    newJob.UNKNOWN(new sx1((byte) 0));
                    jobContext = this.context.plus(newJob)
                            .X(vj1.j)
                            .X(cachedJob);
                }
                this.cachedJob = jobContext;
            }
        }
        jobContext.getClass();
        return jobContext;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onAbandoned() {
        cancelJob();
    }

    public final void cancelJob() {
        synchronized (lock) {
            CoroutineContext currentJob = this.cachedJob;
            // Nothing is built yet, so the marker is left for the next getCoroutineContext to act
            // on.
            if (currentJob == null) {
                this.cachedJob = EMPTY_JOB;
            } else {
                sx1 handler = new sx1((byte) 0);
                p74.o(currentJob, handler);
            }
        }
    }

    @Override
    public final void onForgotten() {
        cancelJob();
    }
}
