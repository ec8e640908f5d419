/*
 * Base record tying a work request's UUID to its WorkSpec and an insertion-ordered set of tags.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class WorkSpecRecord {
    public final UUID id;
    public final WorkSpec workSpec;
    public final LinkedHashSet tags;

    public WorkSpecRecord(UUID uuid, WorkSpec workSpec2, LinkedHashSet linkedHashSet) {
        this.id = uuid;
        this.workSpec = workSpec2;
        this.tags = linkedHashSet;
    }
}
