/*
 * Callable with two behaviors chosen by variant, both working on the work spec held by an
 * EnqueueRequest. Variant 0 returns TRUE when the work should not run now: it is no longer
 * ENQUEUED, or it is being run before its scheduled time. Any other variant moves work that is
 * still ENQUEUED to RUNNING, counts a run attempt and writes stop reason -256, returning whether
 * that happened.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.concurrent.Callable;
import androidx.work.WorkInfo;

public final class WorkStateCallable implements Callable {
    public final byte variant;
    public final EnqueueRequest holder;

    public WorkStateCallable(EnqueueRequest holder, byte variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        byte variant = this.variant;
        WorkInfo.State state = WorkInfo.State.ENQUEUED;
        EnqueueRequest holder = this.holder;
        switch (variant) {
            case 0:
                {
                    // TRUE means the work must not run now
                    WorkSpec required = holder.workSpec;
                    Boolean skip;
                    // Work in any other state is skipped and only logged.
                    if (required.state != state) {
                        String tag = WorkTags.TAG;
                        WorkLogger.get().debug(tag, required.workerClassName + " is not in ENQUEUED state. Nothing more to do");
                        skip = Boolean.TRUE;
                    } else if (!required.isPeriodic() && (required.state != state || required.runAttemptCount <= 0)
                            || System.currentTimeMillis() >= required.calculateNextRunTime()) {
                        skip = Boolean.FALSE;
                    } else {
                        WorkLogger.get().debug(WorkTags.TAG,
                                "Delaying execution for " + required.workerClassName
                                + " because it is being executed before schedule.");
                        skip = Boolean.TRUE;
                    }
                    return skip;
                }
            default:
                {
                    WorkSpecDao dao = holder.workSpecDao;
                    String id = holder.workSpecId;
                    boolean started;
                    // The state is read again before writing, so the RUNNING transition, the
                    // attempt count and the stop reason are changed only for work that is still
                    // ENQUEUED; any other state leaves the spec untouched and returns false.
                    if (dao.getState(id) == state) {
                        dao.setState(WorkInfo.State.RUNNING, id);
                        dao.incrementWorkSpecRunAttemptCount(id);
                        dao.setStopReason(id, -256);
                        started = true;
                    } else {
                        started = false;
                    }
                    return started;
                }
        }
    }
}
