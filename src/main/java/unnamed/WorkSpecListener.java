/*
 * Callback receiving a WorkManager WorkSpec together with its ConstraintsState.
 */
package unnamed;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;

public interface WorkSpecListener {
   void onWorkSpecChanged(WorkSpec workSpec, ConstraintsState reason);
}
