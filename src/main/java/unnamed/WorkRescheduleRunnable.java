/*
 * Hands one work id and a list of schedulers through two steps in order: each scheduler cancels
 * the id's work spec, then WorkManager's Schedulers runs one scheduling pass over the same list
 * with the given configuration and database.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import java.util.List;

/**
 * Runs after a work item finished (WorkFinishedCallback, tag 9): every scheduler drops the finished work, then the
 * pending work is scheduled again.
 */
public final class WorkRescheduleRunnable implements Runnable {
    public final List schedulers;
    public final WorkGenerationalId id;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;
    public final byte tag;

    public WorkRescheduleRunnable(List schedulers, WorkGenerationalId id, Configuration configuration, WorkDatabase workDatabase, byte tag) {
        this.schedulers = schedulers;
        this.id = id;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // Cancelling comes first, so every scheduler has already dropped the finished id when the
        // scheduling pass starts.
        for (Object scheduler : this.schedulers) {
            ((Scheduler) scheduler).cancel(this.id.getWorkSpecId());
        }
        // The raw list must hold only Scheduler objects; any other element makes the cast in the
        // loop above throw ClassCastException first.
        Schedulers.schedule(this.configuration, this.workDatabase, (List<Scheduler>) this.schedulers);
    }
}
