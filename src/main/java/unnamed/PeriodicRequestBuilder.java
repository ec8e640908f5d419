package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.concurrent.TimeUnit;

/**
 * WorkManager request builder as the inlined builder calls see it: spec is the builder's own
 * WorkSpec, so the interval, constraints, delays and backoff written to it go into the request.
 * The work is androidx.work's PeriodicWorkRequest.Builder, whose workSpec and backoffCriteriaSet
 * are internal to work-runtime.
 */
public final class PeriodicRequestBuilder {
    public final byte kind;
    public final PeriodicWorkRequest.Builder builder;
    public final WorkSpec spec;
    public boolean backoffCriteriaSet;

    /**
     * kind 1: a periodic request for workerClass. The interval starts at the minimum; the caller
     * writes the real interval and flex into spec.
     */
    public PeriodicRequestBuilder(Class<? extends ListenableWorker> workerClass, byte kind) {
        this.kind = kind;
        this.builder = new PeriodicWorkRequest.Builder(workerClass, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS);
        this.spec = this.builder.getWorkSpec$work_runtime_release();
    }

    public final WorkRequest build() {
        this.builder.setBackoffCriteriaSet$work_runtime_release(this.backoffCriteriaSet);
        return this.builder.build();
    }
}
