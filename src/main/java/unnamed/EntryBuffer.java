/*
 * Collects BufferedEntry records for one owner and key, each pairing a ResultCallback with a
 * suspended continuation, in the order addEntry is called.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryBuffer {

    public final EntryOwner owner;

    public final Object key;

    public final ArrayList entries;

    public final DefaultValueFactory options;

    public EntryBuffer(EntryScope scope, EntryOwner resource, Object key) {
        // Only scope and key are null-checked: getClass throws NullPointerException on null, while
        // owner may be null.
        scope.getClass();
        key.getClass();

        this.owner = resource;
        this.key = key;

        this.entries = new ArrayList();
        this.options = new DefaultValueFactory((byte) 24);
    }

    public final void addEntry(ResultCallback callback, SuspendLambdaBase continuation) {
        BufferedEntry entry = new BufferedEntry(callback, continuation);


        this.entries.add(entry);
    }
}
