/*
 * Work execution listener that, for each finished work item, hands a WorkRescheduleRunnable built
 * from the stored entries, configuration and database to the executor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;
import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;

public final class WorkFinishedCallback implements ExecutionListener {
   public final List entries;
   public final Configuration config;
   public final Executor executor;
   public final WorkDatabase workDatabase;

   public WorkFinishedCallback(Executor executor, List entries, Configuration config, WorkDatabase workDatabase) {
      this.executor = executor;
      this.entries = entries;
      this.config = config;
      this.workDatabase = workDatabase;
   }

   @Override
   public void onExecuted(androidx.work.impl.model.WorkGenerationalId key, boolean result) {
      // The work id and code 9 are passed to the runnable, and the executor decides where it runs.
      this.executor.execute(new WorkRescheduleRunnable(this.entries, key, this.config, this.workDatabase, (byte) 9));
   }
}
