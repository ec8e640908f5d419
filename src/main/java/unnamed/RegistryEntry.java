package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a NodeRegistry: the registry it belongs to, whether it is stale, its key in the registry's table and its
 * listeners (SuspendTask2 kind 27 removes the entry by its key once it has no listeners). No line of the tree sets the
 * key or adds a listener; the holder keeps what is put in it.
 */
public final class RegistryEntry {
    public final NodeRegistry registry;
    public boolean stale;
    public Object key;
    private final ArrayList listeners = new ArrayList();

    public RegistryEntry(NodeRegistry registry) {
        this.registry = registry;
    }

    public List listeners() {
        return listeners;
    }
}
