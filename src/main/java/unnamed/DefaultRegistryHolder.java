/*
 * Builds DEFAULT_REGISTRY once, when the class initializes, by running a kind-16
 * RegistryInitializer over a new Registry.
 */
package unnamed;

public abstract class DefaultRegistryHolder {
    public static final Registry DEFAULT_REGISTRY;

    static {
        RegistryInitializer initializer = new RegistryInitializer((byte) 16);
        Registry registry = new Registry();
        initializer.apply(registry);
        DEFAULT_REGISTRY = registry;
    }
}
