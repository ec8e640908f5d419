/*
 * Creates, once at class load, a SharedLocal over a ProviderByIndex as the shared default policy.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final SharedLocal defaultPolicy;

    static {
        ProviderByIndex byIndex = new ProviderByIndex((byte) 2);
        defaultPolicy = new SharedLocal(byIndex, (byte) 1);
    }
}
