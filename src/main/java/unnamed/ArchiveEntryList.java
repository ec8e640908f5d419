/*
 * Holds an InvalidationTracker observer together with parallel arrays of ids and names, and the
 * constructor checks that both arrays have the same length.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class ArchiveEntryList
{
    public final int[] ids;
    public final Set keys;
    public final androidx.room.InvalidationTracker.Observer source;
    public final String[] names;
    
    public ArchiveEntryList(final androidx.room.InvalidationTracker.Observer source, final int[] ids, final String[] names) {
        this.source = source;
        this.ids = ids;
        this.names = names;
        if (ids.length != names.length) {
            AndroidConstantsKt.throwIllegalState("Check failed.");
            throw null;
        }
        Set set;
        // keys is empty when there are no names; otherwise it holds names[0] alone, whatever the
        // array's length.
        if (names.length == 0) {
            set = EmptySet.INSTANCE;
        }
        else {
            set = SetUtils.setOf(names[0]);
        }
        this.keys = set;
    }
}
