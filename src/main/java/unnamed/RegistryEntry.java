package unnamed;

/** One entry of a NodeRegistry: the registry it belongs to and whether it is stale. */
public final class RegistryEntry {
    public final NodeRegistry registry;
    public boolean stale;

    public RegistryEntry(NodeRegistry registry) {
        this.registry = registry;
    }
}
