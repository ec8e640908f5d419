package unnamed;

/**
 * Exposes a single accessor that returns a LifecycleOwner.
 */
public interface ConfigProvider {
    LifecycleOwner getConfig();
}
