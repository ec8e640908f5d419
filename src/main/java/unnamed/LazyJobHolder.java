package unnamed;

/**
 * Builds its context lazily with a fresh job and records a cancel that arrives before the first
 * request.
 */
public final class LazyJobHolder implements cr0, ec5 {

    public volatile tq0 cachedJob;
    public final tq0 context;
    public final LazyJobHolder lock = this;
    // Stored when the scope is cancelled before its context was first requested
    public static final y80 EMPTY_JOB = new y80((byte) 0);

    public LazyJobHolder(tq0 coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final tq0 i() {
        tq0 jobContext = this.cachedJob;
        // The fast path reads the volatile field without locking. The extra element is built
        // outside the lock and may be discarded if another thread publishes first.
        if (jobContext == null || jobContext == EMPTY_JOB) {
            fl0 earlyJob = (fl0) this.context.b0(fl0.k);

            tq0 cachedJob = earlyJob != null ? new fc5(earlyJob, this) : vj1.j;

            synchronized (lock) {
                // The field is re-read under the lock because another thread may have published or
                // cancelled meanwhile.
                jobContext = this.cachedJob;
                if (jobContext == null) {
                    bn2 newJob = new rm2((pm2) this.context.b0(ai5.K));
                    jobContext = this.context.X(newJob)
                            .X(vj1.j)
                            .X(cachedJob);
                } else if (jobContext == EMPTY_JOB) {
                    bn2 newJob = new rm2((pm2) this.context.b0(ai5.K));
                    // An early cancel is carried over: the new job gets the same kind of sx1
                    // handler that cancelJob uses for a live job.
                    newJob.x(new sx1((byte) 0));
                    jobContext = this.context.X(newJob)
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
    public final void d() {
    }

    @Override
    public final void a() {
        cancelJob();
    }

    public final void cancelJob() {
        synchronized (lock) {
            tq0 currentJob = this.cachedJob;
            if (currentJob == null) {
                this.cachedJob = EMPTY_JOB;
            } else {
                sx1 handler = new sx1((byte) 0);
                p74.o(currentJob, handler);
            }
        }
    }

    @Override
    public final void c() {
        cancelJob();
    }
}
